package image.codec;

import java.io.File;

/**
 * An interface for writing data of the given data type T to a file.
 *
 * @param <T> The type of the data that will be encoded.
 */

public interface FileEncoder<T> {

    /**
     * Writes the given data to the given output file.
     *
     * @param data    The data to write.
     * @param file    The File to write the data to.
     * @param options The set of options to apply when encoding.
     */
    boolean encode(T data, File file, Options options);
}
