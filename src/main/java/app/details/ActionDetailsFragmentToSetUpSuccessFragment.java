/*
 * Describes one navigation step from the details screen to the set-up success screen, carrying a
 * single int argument. The navigation component takes the destination from getActionId and the
 * argument bundle from getArguments. Equality and hashing depend on id alone, so two directions
 * with the same id are interchangeable.
 */
package app.details;

import android.os.Bundle;

import com.obrinex.wallpaper.background.R;

import androidx.navigation.NavDirections;

public final class ActionDetailsFragmentToSetUpSuccessFragment implements NavDirections {
    public final int id;

    public ActionDetailsFragmentToSetUpSuccessFragment(int id) {
        this.id = id;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination must read the argument back under the key "id"; renaming it on one side
        // only breaks that lookup.
        bundle.putInt("id", this.id);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_detailsFragment_to_setUpSuccessFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ActionDetailsFragmentToSetUpSuccessFragment)) return false;
        ActionDetailsFragmentToSetUpSuccessFragment that = (ActionDetailsFragmentToSetUpSuccessFragment) object;
        return this.id == that.id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(id);
    }

    @Override
    public String toString() {
        return "ActionDetailsFragmentToSetUpSuccessFragment(id=" + id + ")";
    }
}
