/*
 * A Robolectric test with real graphics opens the first For You wallpaper. It checks that the
 * download-size dialog gives a non-premium user only HD, and that the 4K row leads to the purchase
 * screen and back. It then saves HD through GalleryProvider's folder, checks the saved image's
 * width and colour, and checks that the API's download count for that wallpaper rose by one.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.home.tabhome.TabHomeFragment;

/** Download: a non-premium user is offered HD only (4K opens the purchase screen); HD saves the image to the gallery and the API counts the download. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels: the stand-in's images are solid colours
public class DownloadTest {
    @Rule public ProgramRule program = new ProgramRule();

    /** Taps the page's download button; returns the size dialog. */
    private Dialog sizes() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the buttons' shared 500 ms debounce
        program.touch(program.detailsPage().findViewById(R.id.ivDownload));
        // The 4K row tells the size dialog apart from any other dialog that may be the latest one.
        program.runUntil("download sizes", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.layoutLockDownload4k) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void hdGoesToTheGalleryAndIsCounted4kNeedsPremium() throws Exception {
        File gallery = GalleryProvider.install();
        program.launchHome();
        program.tapItem(program.list(program.homeTab(0, TabHomeFragment.class).requireView(), R.id.rvTabHome), 0); // 116, #FF7043
        // The count is read before downloading, so the later wait compares against the count as it
        // stood then, not against a fixed number.
        int downloads = program.api.downloadCount(116);

        Dialog sizes = sizes();
        // rb1 and rb2 hidden, with rb3 checked, is how the dialog offers this user HD alone.
        assertEquals(View.GONE, sizes.findViewById(R.id.rb1).getVisibility());
        assertEquals(View.GONE, sizes.findViewById(R.id.rb2).getVisibility());
        assertTrue(((RadioButton) sizes.findViewById(R.id.rb3)).isChecked());
        sizes.findViewById(R.id.layoutLockDownload4k).performClick();
        program.runUntil("purchase screen", () -> program.nav().getCurrentDestination().getId() == R.id.iapFragment);
        // Going back leaves the purchase screen, and sizes() is then called again on the details
        // page.
        program.controller.get().getOnBackPressedDispatcher().onBackPressed();

        sizes().findViewById(R.id.btnNow).performClick(); // HD
        program.runUntil("PUT wallpapers/download", () -> program.api.downloadCount(116) == downloads + 1);
        // The file name is the DISPLAY_NAME that GalleryProvider.insert used for the new item.
        byte[] jpeg = Files.readAllBytes(new File(gallery, "w116.png").toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(90, saved.getWidth());
        int pixel = saved.getPixel(45, 80);
        // Red, green and blue are compared separately by shifting 16, 8 and 0 bits, and each may
        // differ by up to 3. For example, red 0xFF against a decoded 0xFD passes.
        for (int shift : new int[]{16, 8, 0}) assertEquals(0xFF7043 >> shift & 0xFF, pixel >> shift & 0xFF, 3); // a JPEG
    }
}
