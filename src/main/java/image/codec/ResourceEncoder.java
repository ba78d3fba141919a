package image.codec;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for writing a resource to a file.
 *
 * @param <T> The type of the resource that will be encoded.
 */

public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
    /**
     * Returns the {@link EncodeStrategy} that should be used to encode data based on the given options.
     */
    EncodeStrategy encoderFor(Options options);
}
