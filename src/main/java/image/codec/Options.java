package image.codec;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * A set of typed options that can be used to configure modules.
 */
public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each option's key is encoded once with CHARSET and then reused. Its updater decides what
        // reaches the digest, so EMPTY_UPDATER options add nothing.
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);

            Object value = values.valueAt(i);
            Option.CacheKeyUpdater<Object> keyUpdater = (Option.CacheKeyUpdater<Object>) option.updater;
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CHARSET);
            }
            keyUpdater.update(option.keyBytes, value, messageDigest);
        }
    }

    /**
     * Returns the value set for the given {@link Option}, or its default value if none is set.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // An option stored with a null value yields null. The option's own default is used only
        // when it is absent.
        return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
