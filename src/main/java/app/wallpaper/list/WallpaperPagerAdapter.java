/*
 * Supplies four favourite-list tabs in a fixed order, pairing each position's title with a new
 * fragment of the matching kind; FragmentPagerAdapter calls getItem only when the fragment for a
 * position is not already in the manager.
 */
package app.wallpaper.list;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.favorite.ui.ParallaxFavFragment;
import app.favorite.ui.ImageFavFragment;
import app.favorite.ui.LiveFavFragment;
import app.favorite.ui.DoubleFavFragment;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WallpaperPagerAdapter extends FragmentPagerAdapter {

    public WallpaperPagerAdapter(@NotNull Context context, @NotNull FragmentManager fm) {
        super(fm);
    }

    public int getCount() {
        return 4;
    }

    public CharSequence getPageTitle(int position) {
        switch(position) {
        case 0:
            return "Image";
        case 1:
            return "Double";
        case 2:
            return "3D";
        case 3:
            return "LIVE";
        default:
            // Positions outside 0 to 3 get an empty title.
            return "";
        }
    }

    @NotNull
    public BaseBindingFragment getItem(int position) {
        BaseBindingFragment fragment = null;
        switch(position) {
        case 0:
            fragment = (BaseBindingFragment)(new ImageFavFragment());
            break;
        case 1:
            fragment = (BaseBindingFragment)(new DoubleFavFragment());
            break;
        case 2:
            fragment = (BaseBindingFragment)(new ParallaxFavFragment());
            break;
        case 3:
            fragment = (BaseBindingFragment)(new LiveFavFragment());
        }

        // A position outside 0 to 3 leaves the fragment null, and this check then throws instead
        // of returning null.
        Intrinsics.checkNotNull(fragment);
        return fragment;
    }
}
