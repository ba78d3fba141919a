package app.gson;

import ae.b_2;
import ae.i_2;
import ae.t_2;
import ae.v_2;

import ce.n_2;

import ge.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Preconfigured converter instance shared across the app.
 */
public final class GsonHolder {

    /**
     * Built once in the static block below, and every caller shares this one instance.
     */
    public static final i_2 GSON;

    static {
        n_2 excluder = n_2.C;
        t_2 longPolicy = t_2.DEFAULT;
        b_2 namingPolicy = b_2.IDENTITY;
        HashMap creators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList lateFactories = new ArrayList<>();
        v_2 objectToNumber = v_2.DOUBLE;
        v_2 numberToNumber = v_2.LAZILY_PARSED_NUMBER;
        LinkedList filters = new LinkedList<>();
        // The creator map and all three lists are still empty at this point, so the combined
        // factory list stays empty. The reversal only changes order if entries are added before
        // this line.
        int factoryCount = factories.size();
        int capacity = lateFactories.size() + factoryCount + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedLateFactories = new ArrayList<>(lateFactories);
        Collections.reverse(reversedLateFactories);
        allFactories.addAll(reversedLateFactories);
        boolean typeSupport = d_2.a;
        // Copies are passed so that later edits to these locals cannot reach the built instance.
        HashMap creatorsCopy = new HashMap<>(creators);
        ArrayList factoriesCopy = new ArrayList<>(factories);
        ArrayList lateFactoriesCopy = new ArrayList<>(lateFactories);
        ArrayList filtersCopy = new ArrayList<>(filters);
        GSON = new i_2(excluder, namingPolicy, creatorsCopy, true, true, true, longPolicy, factoriesCopy, lateFactoriesCopy, allFactories, objectToNumber, numberToNumber, filtersCopy);
    }
}
