/*
 * Holds what an image header read needs: Glide header parsers, an image source, a byte-array pool
 * and a content resolver, each kept in a final field exactly as passed to the constructor.
 */
package image.header;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import common.Checks;

import java.util.List;

import v4.ByteArrayPool;

public final class ImageReader {
    public final ImageSource source;
    public final ByteArrayPool byteArrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;

    static {
        new Checks(2);
    }

    public ImageReader(List<ImageHeaderParser> parsers, ImageSource imageSource, ByteArrayPool byteArrayPool, ContentResolver contentResolver) {
        this.source = imageSource;
        this.byteArrayPool = byteArrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}
