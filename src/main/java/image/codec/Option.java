package image.codec;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * An immutable class for holding a typed key value pair. Two options are equal when their keys
 * are equal.
 *
 * @param <T> The type of the value.
 */
public final class Option<T> {
    /**
     * Updater that writes nothing, so options built with it never change the disk cache key.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
                }
            };

    public final T value;
    public final CacheKeyUpdater<T> updater;
    public final String key;
    /**
     * Filled lazily by Options.updateDiskCacheKey and volatile so other threads see the cached
     * bytes. Two threads may both encode it, but they store equal bytes.
     */
    public volatile byte[] keyBytes;

    /**
     * Returns a new option whose updater leaves the digest unchanged.
     *
     * @param defaultValue The value used when the option is not set.
     * @param key          The unique key for this option instance.
     */
    public static Option memory(Object defaultValue, String key) {
        return new Option<>(key, defaultValue, EMPTY_UPDATER);
    }

    /**
     * The key must be non-null and non-empty. The value and updater are stored as given.
     */
    public Option(String key, T value, CacheKeyUpdater<T> updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Only keys are compared, so options with equal keys but different defaults or updaters count
     * as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }


    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * Updates a digest with the key bytes and the value of an {@link Option}.
     *
     * @param <T> The type of the configuration value (this is the same value as the corresponding
     *            {@link Option}.
     */
    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
