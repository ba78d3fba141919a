/*
 * Wraps a bounded ConcurrentPool so that acquiring from an empty pool falls back to a Factory that
 * builds a new object. Release runs a Resetter before handing the object back to the pool. Objects
 * that implement Poolable get their pool state flag set on release and cleared on acquire.
 * createPool wires these pieces together with a no-op resetter.
 */
package pool;

import android.util.Log;

import recycling.ConcurrentPool;
import recycling.ObjectPool;

public final class FactoryPools {
    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public final void reset(Object object) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        PoolStateHolder.PoolState getPoolState();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static final class SynchronizedPool<T> implements ObjectPool<T> {
        public final Factory<T> factory;

        public final ObjectPool<T> pool;
        public final Resetter<T> resetter;

        public SynchronizedPool(ConcurrentPool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T acquire() {
            Object object = this.pool.acquire();
            if (object == null) {
                object = this.factory.create();
                // Level 2 is Log.VERBOSE, so the creation message appears only when verbose
                // logging is enabled for this tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + String.valueOf(object.getClass()));
                }
            }
            if (object instanceof Poolable) {
                ((Poolable) object).getPoolState().pooled = false;
            }
            return (T) object;
        }

        @Override
        public final boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().pooled = true;
            }
            // Reset runs before the object goes back into the pool, so no other caller can acquire
            // it while it is half reset.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }

    public static SynchronizedPool createPool(int maxPoolSize, Factory factory) {
        ConcurrentPool pool = new ConcurrentPool<>(maxPoolSize);
        Resetter resetter = noOpResetter;
        return new SynchronizedPool<>(pool, factory, resetter);
    }
}
