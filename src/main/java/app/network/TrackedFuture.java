package app.network;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * FutureTask whose get returns null on interrupt and sets the interrupt flag again, instead of
 * throwing.
 */
public final class TrackedFuture<T> extends FutureTask<T> {

    public final T get() throws ExecutionException {
        try {
            // Execution failures still come through as ExecutionException.
            return super.get();
        } catch (InterruptedException e) {
            Thread.currentThread().getName();
            // The interrupt flag is set again so that callers higher up can still see it.
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /**
     * Overrides the completion hook with nothing, so completion causes no extra work.
     */
    public final void done() {
    }

    public TrackedFuture(Callable<T> callable) {
        super(callable);
    }

    public final T get(long timeout, @NonNull TimeUnit timeUnit) throws ExecutionException, TimeoutException {
        try {
            return super.get(timeout, timeUnit);
        } catch (InterruptedException e) {
            Thread.currentThread().getName();
            Thread.currentThread().interrupt();
            return null;
        }
    }

    public TrackedFuture(Runnable runnable) {
        super(runnable, null);
        // This flag is created and then thrown away, so it has no effect.
        new AtomicBoolean(false);
    }
}
