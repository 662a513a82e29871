/*
 * Pool wrapper that lends instances from a wrapped object, creating them through a factory when it
 * has none, and runs a resetter on each before giving it back. Objects implementing Poolable have
 * their StateVerifier flag cleared when lent and set when returned, so throwIfReleased can catch
 * use after return. simplePool pairs a g_2 built with the given size with the no-op resetter.
 */
package util.pool;

import android.util.Log;

import androidx.annotation.NonNull;

import app.pool.e_2;
import app.pool.g_2;

public final class FactoryPools {
    public static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public final void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    @NonNull
    public static FactoryPool simplePool(int size, @NonNull Factory factory) {
        g_2 pool = new g_2<>(size);
        Resetter resetter = NOOP_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);
    }

    public static final class FactoryPool<T> implements e_2<T> {
        public final e_2<T> wrapped;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(@NonNull g_2 wrapped, @NonNull Factory factory,
                    @NonNull Resetter resetter) {
            this.wrapped = wrapped;
            this.factory = factory;
            this.resetter = resetter;
        }

        // Takes an instance from the wrapped pool, creating one when none is available.
        @Override
        public final T b() {
            // A null from the wrapped object means nothing to reuse, so the factory makes a fresh
            // instance; the verbose log fires only when that level is enabled for the tag.
            T result = wrapped.b();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().released = false;
            }
            return result;
        }

        // Resets the instance and hands it back to the wrapped pool.
        @Override
        public final boolean a(@NonNull T instance) {
            // Marked released before the reset, then handed back; the result is whatever the
            // wrapped a call reports.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().released = true;
            }
            resetter.reset(instance);
            return wrapped.a(instance);
        }
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public interface Factory<T> {
        T create();
    }


    public interface Poolable {
        @NonNull
        StateVerifier.DefaultStateVerifier getStateVerifier();
    }
}
