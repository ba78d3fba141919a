/*
 * Reads variable-length integers from an ExtractorInput, where the highest set bit of the first
 * byte marks the total length: the top bit means one byte, the lowest bit means eight. parseState
 * persists between calls. After the first byte is read it is 1, so if reading the remaining bytes
 * fails, the first byte and the length are kept for the next call.
 */
package varint;

import java.io.IOException;

import androidx.media3.extractor.ExtractorInput;

public final class VarintReader {
    public int parseState;
    public int varintLength;
    public final byte[] buffer = new byte[8];
    public static final long[] lengthMasks = {128, 64, 32, 16, 8, 4, 2, 1};

    /**
     * With signed set, the length marker bit is cleared, then the bytes combine big-endian.
     * Example: bytes 0x41 0x02 with length 2 give 0x01 and then 258; without signed they give
     * 0x4102, which is 16642.
     */
    public static long decode(byte[] src, int length, boolean signed) {
        long varint = src[0] & 255;
        if (signed) {
            long[] masks = lengthMasks;
            varint &= ~masks[length - 1];
        }
        for (int index = 1; index < length; index++) {
            varint = (varint << 8) | (src[index] & 255);
        }
        return varint;
    }

    public final long readVarint(ExtractorInput reader, boolean allowEndOfInput, boolean signed, int maxLength) throws IOException {
        int index = 0;
        if (this.parseState == 0) {
            if (!reader.readFully(this.buffer, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            int targetLengthMask = this.buffer[0] & 255;
            int length = -1;
            // The position of the highest set bit in the first byte gives the total length in bytes.
            while (true) {
                // A zero first byte has no marker bit, so the length becomes -1 and the check
                // below throws.
                if (index >= 8) {
                    index = length;
                    break;
                }
                if ((lengthMasks[index] & targetLengthMask) != 0) {
                    index++;
                    break;
                }
                index++;
            }
            this.varintLength = index;
            if (index == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.parseState = 1;
        }
        int length = this.varintLength;
        // Only the first byte has been consumed at this point; the state resets so the next call
        // starts over.
        if (length > maxLength) {
            this.parseState = 0;
            return -2L;
        }
        if (length != 1) {
            reader.readFully(this.buffer, 1, length - 1);
        }
        this.parseState = 0;
        return decode(this.buffer, this.varintLength, signed);
    }
}
