/*
 * A shared Closeable whose close does nothing, so calling it any number of times is harmless.
 */
package app.util3;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {}
}
