/*
 * Released flag for pooled objects; throwIfReleased throws IllegalStateException once it is set.
 */
package util.pool;

public abstract class StateVerifier {

    public static final class DefaultStateVerifier extends StateVerifier {
        /**
         * Volatile, so a flag set on one thread is seen on others.
         */
        public volatile boolean released;

        public final void throwIfReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
