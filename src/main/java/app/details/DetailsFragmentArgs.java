/*
 * Holds the two required arguments of the details screen and rebuilds them from a navigation
 * bundle. fromBundle checks typeApiModel first and then model. Each key must be present, its
 * declared class must be Parcelable or Serializable, and its value must be non-null; otherwise it
 * throws before any object is made. hashCode calls hashCode on both fields directly, so it expects
 * both to be non-null, as fromBundle guarantees.
 */
package app.details;

import android.os.Bundle;
import android.os.Parcelable;

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsFragmentArgs implements NavArgs {
    public final BaseTypeApi typeApiModel;
    public final WallpaperModel model;

    public DetailsFragmentArgs(BaseTypeApi baseTypeApi, WallpaperModel specificWallpaper) {
        this.typeApiModel = baseTypeApi;
        this.model = specificWallpaper;
    }

    public static final DetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the bundle can unmarshal the app's own model classes;
        // without it, reading the parcelled values can fail to find those classes.
        bundle.setClassLoader(DetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("typeApiModel")) {
            Class<BaseTypeApi> argumentClass = BaseTypeApi.class;
            // The test depends only on the declared class, so it gives the same answer on every
            // call. If the class is neither Parcelable nor Serializable, control falls through to
            // the UnsupportedOperationException below.
            if (Parcelable.class.isAssignableFrom(argumentClass) || Serializable.class.isAssignableFrom(argumentClass)) {
                // Bundle.get returns an untyped value, so a stored object of any other type makes
                // this cast throw ClassCastException.
                BaseTypeApi typeApiModel = (BaseTypeApi) bundle.get("typeApiModel");
                if (typeApiModel != null) {
                    if (bundle.containsKey("model")) {
                        Class<WallpaperModel> argumentClass2 = WallpaperModel.class;
                        if (Parcelable.class.isAssignableFrom(argumentClass2) || Serializable.class.isAssignableFrom(argumentClass2)) {
                            WallpaperModel model = (WallpaperModel) bundle.get("model");
                            if (model != null) {
                                // Reached only when both keys exist and both values are non-null.
                                return new DetailsFragmentArgs(typeApiModel, model);
                            }
                            throw new IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.");
                        }
                        throw new UnsupportedOperationException(argumentClass2.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    } else {
                        throw new IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"typeApiModel\" is marked as non-null but was passed a null value.");
                }
            }
            throw new UnsupportedOperationException(argumentClass.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A bundle without typeApiModel fails here even if model is present, because that key is
        // checked first; an empty bundle gets this same message.
        throw new IllegalArgumentException("Required argument \"typeApiModel\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsFragmentArgs)) {
            return false;
        }
        DetailsFragmentArgs detailsFragmentArgs = (DetailsFragmentArgs) obj;
        return Intrinsics.areEqual(typeApiModel, detailsFragmentArgs.typeApiModel) && Intrinsics.areEqual(model, detailsFragmentArgs.model);
    }

    @Override
    public int hashCode() {
        BaseTypeApi baseTypeApi = typeApiModel;
        int result = baseTypeApi.hashCode();
        // The usual 31-multiplier combination: with field hashes 2 and 5 the result is 2*31+5 =
        // 67.
        return (result * 31) + model.hashCode();
    }

    @Override
    public String toString() {
        return "DetailsFragmentArgs(typeApiModel=" + typeApiModel + ", model=" + model + ")";
    }
}
