/*
 * Wraps a non-null File as a Glide Resource so the file itself, not decoded pixels, is the load
 * result; it reports a nominal size of one unit and has nothing to release on recycle.
 */
package app.glide.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class FileResource implements Resource<File> {

    @NonNull
    public final File file;

    public FileResource(final File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @NonNull
    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @NonNull
    @Override
    public final File get() {
        return file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void recycle() {
    }

}
