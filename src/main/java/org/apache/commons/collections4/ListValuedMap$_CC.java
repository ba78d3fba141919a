/*
 * Static helpers forwarding get and remove to the ListValuedMap given, each returning the map's
 * result typed as a plain Collection.
 */
package org.apache.commons.collections4;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import java.util.Collection;

@SynthesizedClassV2(kind = 8, versionHash = "b9fe669522e76a1913eadf452da56796d42e756f2af239d12ad6b753581fecaa")
public final class ListValuedMap$_CC<K, V> {
    /**
     * The call dispatches virtually, so the map's own get implementation produces the result.
     */
    public static <K, V> Collection<V> $default$get(ListValuedMap<K, V> map, K key) {
        return map.get(key);
    }

    public static <K, V> Collection<V> $default$remove(ListValuedMap<K, V> map, Object key) {
        return map.remove(key);
    }
}
