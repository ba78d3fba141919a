/*
 * Two static helpers returning a SortedBidiMap's inverse by calling inverseBidiMap on it; they
 * differ only in their declared return type.
 */
package org.apache.commons.collections4;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 8, versionHash = "b9fe669522e76a1913eadf452da56796d42e756f2af239d12ad6b753581fecaa")
public final class SortedBidiMap$_CC<K, V> {
    public static <K, V> BidiMap<V, K> $default$inverseBidiMap(SortedBidiMap<K, V> map) {
        return map.inverseBidiMap();
    }

    /**
     * Same call as the helper above, but typed as OrderedBidiMap instead of BidiMap.
     */
    public static <K, V> OrderedBidiMap<V, K> $default$inverseBidiMap_2(SortedBidiMap<K, V> map) {
        return map.inverseBidiMap();
    }
}
