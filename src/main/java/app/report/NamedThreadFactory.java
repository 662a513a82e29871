/*
 * Delegates thread creation to the default factory and renames each thread with a shared prefix
 * and a rising counter.
 */
package app.report;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final ThreadFactory defaultFactory;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(@NonNull String threadName) {
        this.threadName = threadName;
        this.defaultFactory = Executors.defaultThreadFactory();
        this.threadCounter = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = this.defaultFactory.newThread(r);
        // The counter starts at 0 and is incremented before use, so the name "net" gives
        // "net-th-1", then "net-th-2". The atomic increment keeps numbers distinct across
        // concurrent calls.
        thread.setName(this.threadName + "-th-" + this.threadCounter.incrementAndGet());
        return thread;
    }

}
