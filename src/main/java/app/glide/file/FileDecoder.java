/*
 * Serves as a pass-through decoder from a file to the same file: it accepts every source and wraps
 * it in a FileResource, ignoring the requested width, height and options.
 */
package app.glide.file;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.codec.Options;
import image.codec.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileDecoder implements ResourceDecoder<File, File> {


    @Override
    public final boolean handles(@NonNull final File source, @NonNull final Options options) {
        return true;
    }

    @Nullable
    @Override
    public final Resource<File> decode(@NonNull final File source, final int width, final int height, @NonNull final Options options) {
        return new FileResource(source);
    }

}
