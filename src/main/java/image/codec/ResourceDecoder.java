package image.codec;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for decoding a resource from a specific type of input data.
 *
 * @param <T> The type the data will be decoded from.
 * @param <Z> The type of the resource that will be returned.
 */

public interface ResourceDecoder<T, Z> {

    /**
     * Returns true if this decoder can decode the given source.
     *
     * @param source  The data to decode the resource from.
     * @param options The set of options to apply to this load.
     * @return {@code true} if the resource should be decoded.
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * Decodes a resource from the given source.
     *
     * @param source  The data to decode the resource from.
     * @param width   The requested width of the decoded resource.
     * @param height  The requested height of the decoded resource.
     * @param options The set of options to apply to this load.
     */
    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;

}
