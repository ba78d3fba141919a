/*
 * Puts an ImageDecoder under the low-RAM memory policy, which lets it trade image quality for a
 * smaller decoded size.
 */
package app.decode;

import android.graphics.ImageDecoder;

public final class MemoryPolicyHelper {

    public static void setLowMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
