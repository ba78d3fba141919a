/*
 * Static helpers for ImageDecoder setup: setSoftwareAllocator makes decoded bitmaps use software
 * memory rather than hardware memory.
 */
package app.decode;

import android.graphics.ImageDecoder;

public final class ImageDecoderAllocator {
    public static void noOp() {}

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
