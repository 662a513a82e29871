package app.network;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names threads "<prefix>-th-<n>", where n starts at 1 for each factory.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount = new AtomicInteger(0);

    public final ThreadFactory delegate;

    public final String namePrefix;

    public NamedThreadFactory(@NonNull String threadName) {
        this.namePrefix = threadName;
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        // The atomic counter keeps names unique when threads are created at the same time, e.g.
        // io-th-1, io-th-2.
        thread.setName(this.namePrefix + "-th-" + this.threadCount.incrementAndGet());
        return thread;
    }
}
