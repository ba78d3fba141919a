/*
 * Navigation argument holder for the setup-success screen. It carries one int id, read from a
 * Bundle under the key "id". Equality, hashing and the text form all depend only on id, so two
 * instances with the same id are interchangeable.
 */
package ui.setupsuccess.tasks;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SetUpSuccessFragmentArgs implements NavArgs {
    public final int id;

    public SetUpSuccessFragmentArgs(int id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SetUpSuccessFragmentArgs)) {
            return false;
        }
        else {
            SetUpSuccessFragmentArgs that = (SetUpSuccessFragmentArgs)other;
            return this.id == that.id;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals: equal ids always give equal hashes.
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "SetUpSuccessFragmentArgs(id=" + this.id + ")";
    }

    public static final SetUpSuccessFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SetUpSuccessFragmentArgs.class.getClassLoader());
        // The key check matters because Bundle.getInt returns 0 for an absent key, which would
        // look the same as a real id of 0.
        if (!bundle.containsKey("id")) {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        int id = bundle.getInt("id");
        return new SetUpSuccessFragmentArgs(id);
    }

}
