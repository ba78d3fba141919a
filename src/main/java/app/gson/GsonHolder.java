/*
 * Builds one shared Gson instance in the static initializer, which runs once when the class is
 * first loaded. The instance is exposed through a static final field, so every caller reads and
 * writes JSON with the same settings.
 */
package app.gson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;

import com.google.gson.internal.Excluder;

import com.google.gson.internal.sql.SqlTypesSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Preconfigured converter instance shared across the app.
 */
public final class GsonHolder {

    /**
     * Assigned exactly once below. Gson instances keep no per-call state, so this one can be
     * shared across threads.
     */
    public static final Gson GSON;

    static {
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap creators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList lateFactories = new ArrayList<>();
        // DOUBLE makes numbers read into an Object or a raw Map arrive as Double, so a JSON 3
        // becomes 3.0.
        ToNumberPolicy objectToNumber = ToNumberPolicy.DOUBLE;
        // LAZILY_PARSED_NUMBER keeps the digits as text and parses them only when a Number method
        // such as intValue() is called.
        ToNumberPolicy numberToNumber = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        LinkedList filters = new LinkedList<>();
        int factoryCount = factories.size();
        int capacity = lateFactories.size() + factoryCount + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedLateFactories = new ArrayList<>(lateFactories);
        Collections.reverse(reversedLateFactories);
        allFactories.addAll(reversedLateFactories);
        boolean typeSupport = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        HashMap creatorsCopy = new HashMap<>(creators);
        ArrayList factoriesCopy = new ArrayList<>(factories);
        ArrayList lateFactoriesCopy = new ArrayList<>(lateFactories);
        ArrayList filtersCopy = new ArrayList<>(filters);
        // Identity naming keeps Java field names unchanged as JSON keys. The default long policy
        // writes long values as JSON numbers, not strings.
        GSON = new GsonBuilder().setFieldNamingPolicy(namingPolicy).setLongSerializationPolicy(longPolicy).setObjectToNumberStrategy(objectToNumber).setNumberToNumberStrategy(numberToNumber).create();
    }
}
