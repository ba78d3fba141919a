package image.codec;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for resource transformations.
 *
 * @param <T> The type of the resource that will be transformed.
 */

public interface Transformation<T> extends Key {

    /**
     * Returns a {@link Resource} containing the transformed resource.
     *
     * @param context The context of the load.
     * @param resource The {@link Resource} to transform.
     * @param outWidth The requested width of the transformed resource.
     * @param outHeight The requested height of the transformed resource.
     */
    Resource transform(
            android.content.Context context,
            Resource resource,
            int outWidth,
            int outHeight);
}
