/*
 * Holds a synchronized-free cache map and an AtomicReference for a current key. The static
 * emptyPath is built once at class load with Object.class as all three class arguments and one
 * inner instance in a singleton list.
 */
package registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import u4.k_2;
import u4.t_2;

public final class LoaderCache {
    public static final t_2<?, ?, ?> emptyPath;
    public final p.b_2<n5.k_2, t_2<?, ?, ?>> cache = new p.b_2<>();
    public final AtomicReference<n5.k_2> currentKey = new AtomicReference<>();

    static {
        final k_2 path = new k_2(Object.class, Object.class, Object.class, Collections.emptyList(), new androidx.databinding.a_2(), null);
        emptyPath = new t_2(Object.class, Object.class, Object.class, Collections.singletonList(path), null);
    }
}
