/*
 * Typed navigation arguments for the fragment, holding one required WallpaperModel. fromBundle
 * rebuilds an instance from a Bundle, and equals, hashCode and toString all depend only on that
 * model.
 */
package dravorix;

import android.os.Bundle;
import android.os.Parcelable;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DravoRixFragmentArgs implements androidx.navigation.NavArgs {
    public final WallpaperModel model;

    public DravoRixFragmentArgs(WallpaperModel wallpaperModel) {
        this.model = wallpaperModel;
    }

    /**
     * Throws IllegalArgumentException when the "model" key is absent or maps to null. An instance
     * returned from here therefore always holds a non-null model.
     */
    public static final DravoRixFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so that a parcelled WallpaperModel can be
        // rebuilt from the app's own classes.
        bundle.setClassLoader(DravoRixFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("model")) {
            // Guards the cast below: a value can only travel in a Bundle if the model class is
            // Parcelable or Serializable.
            if (!Parcelable.class.isAssignableFrom(WallpaperModel.class) && !Serializable.class.isAssignableFrom(WallpaperModel.class)) {
                throw new UnsupportedOperationException(WallpaperModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            final WallpaperModel wallpaperModel = (WallpaperModel) bundle.get("model");
            if (wallpaperModel != null) {
                return new DravoRixFragmentArgs(wallpaperModel);
            }
            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
        } else {
            throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DravoRixFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, ((DravoRixFragmentArgs) o).model)) {
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals, which compares only the model.
     */
    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        // Produces DravoRixFragmentArgs(model=…), with the model's own toString between the
        // parentheses.
        final StringBuilder sb = new StringBuilder();
        final String pString = "DravoRixFragmentArgs(model=";
        sb.append(pString);
        StringBuilder append = sb.append(this.model);
        append = append.append(")");
        return append.toString();
    }
}
