/*
 * Glide transformation that leaves images as they are: transform returns the resource it was
 * given, and updateDiskCacheKey adds nothing to the cache key.
 */
package app.decode;

import image.codec.Transformation;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation instance = new IdentityTransformation<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(android.content.Context glide, Resource resource, int x1, int x2) {
        // The context and both size arguments are ignored, and the caller gets its own resource
        // back.
        return resource;
    }
}
