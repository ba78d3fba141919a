/*
 * Checks that applying a wallpaper sets the right bitmaps. A single wallpaper with the all option
 * sets both screens to its image, and its use count on the API goes up by one. A double wallpaper
 * sets home from one image and lock from the other. Colours are compared at each bitmap's centre,
 * and each image is one solid colour, so scaling or cropping leaves that pixel unchanged.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;
import com.obrinex.wallpaper.background.ui.category.CategoryFragment;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.home.category.TabCategoryFragment;
import app.home.tabhome.TabHomeFragment;

/** Set as wallpaper: "both" sets the home and lock screens from the wallpaper's image and reports it used (PUT wallpapers/use); a double wallpaper sets its two images. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels: the stand-in's images are solid colours
@Config(shadows = WallpaperManagerShadow.class)
public class SetWallpaperTest {
    @Rule public ProgramRule program = new ProgramRule();

    /**
     * Returns the centre pixel as an ARGB int; a 1080 by 1920 bitmap is read at 540, 960.
     */
    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void bothSetsHomeAndLockFromTheImageAndReportsItUsed() throws Exception {
        program.launchHome();
        program.tapItem(program.list(program.homeTab(0, TabHomeFragment.class).requireView(), R.id.rvTabHome), 0); // 116, #FF7043
        View page = program.detailsPage();
        ImageView image = page.findViewById(R.id.ivWallpaper);
        program.runUntil("image", () -> image.getDrawable() != null);
        // The count is read before applying, so the later check expects exactly one more, whatever
        // was counted earlier.
        int uses = program.api.useCount(116);

        program.touch(page.findViewById(R.id.ivApply));
        program.runUntil("set wallpaper options", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnNow) != null);
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.rb1).performClick(); // all: home and lock
        options.findViewById(R.id.btnNow).performClick();

        // Setting happens asynchronously, so the wait ends only once both bitmaps exist.
        program.runUntil("wallpapers set", () -> WallpaperManagerShadow.home != null && WallpaperManagerShadow.lock != null);
        // 0xFFFF7043 is the opaque colour of wallpaper 116's image.
        assertEquals(0xFFFF7043, centre(WallpaperManagerShadow.home));
        assertEquals(0xFFFF7043, centre(WallpaperManagerShadow.lock));
        // The use report is awaited on its own after the wallpapers are set.
        program.runUntil("PUT wallpapers/use", () -> program.api.useCount(116) == uses + 1);
    }

    @Test
    public void aDoubleWallpaperSetsItsSecondImageHomeAndItsFirstOnTheLockScreen() throws Exception {
        program.launchHome();
        program.tapItem(program.list(program.homeTab(1, TabCategoryFragment.class).requireView(), R.id.rvTabCategory), 3); // Double (56)
        program.runUntil("category", () -> program.current() instanceof CategoryFragment && program.current().isResumed());
        // The category's first item is wallpaper 113.
        program.tapItem(program.list(program.current().requireView(), R.id.rvCategory), 0);
        assertEquals(113, program.openedDetails().getId()); // content #FFB300, content2 #263238
        program.runUntil("details", () -> program.current() instanceof DetailsFragment && program.current().isResumed());
        DetailsFragment details = (DetailsFragment) program.current();
        // ViewPager2's only child is its internal RecyclerView, which gives access to each page's
        // holder.
        RecyclerView pages = (RecyclerView) ((ViewPager2) details.requireView().findViewById(R.id.viewPager)).getChildAt(0);
        // each page shows its own image (a rebound page may still show the other one for a moment)
        int[] colours = {0xFF263238, 0xFFFFB300};
        // Each page's image is drawn into a bitmap of its own. The wait passes only when page 0's
        // centre is #263238 and page 1's is #FFB300.
        program.runUntil("both images", () -> {
            for (int i = 0; i < 2; i++) {
                RecyclerView.ViewHolder p = pages.findViewHolderForAdapterPosition(i);
                ImageView image = p == null ? null : p.itemView.findViewById(R.id.ivWallpaper);
                // An unbound page, a missing drawable or a view not yet laid out keeps the wait
                // going; a zero width would also make createBitmap throw.
                if (image == null || image.getDrawable() == null || image.getWidth() == 0) return false;
                Bitmap shot = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
                image.draw(new android.graphics.Canvas(shot));
                if (centre(shot) != colours[i]) return false;
            }
            return true;
        });

        // Here no options dialog is answered, yet both screens are set.
        program.touch(((FragmentDetailsBinding) details.binding).ivApply);
        program.runUntil("wallpapers set", () -> WallpaperManagerShadow.home != null && WallpaperManagerShadow.lock != null);
        // Home gets #263238, the image on page 0, and lock gets #FFB300, the image on page 1.
        assertEquals(0xFF263238, centre(WallpaperManagerShadow.home));
        assertEquals(0xFFFFB300, centre(WallpaperManagerShadow.lock));
    }
}
