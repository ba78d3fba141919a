package image.codec;

import u4.v_2;

/**
 * An interface for writing a resource to a file.
 *
 * @param <T> The type of the resource that will be encoded.
 */

public interface ResourceEncoder<T> extends FileEncoder<v_2<T>> {
    /**
     * Returns the {@link EncodeStrategy} that should be used to encode data based on the given options.
     */
    EncodeStrategy encoderFor(Options options);
}
