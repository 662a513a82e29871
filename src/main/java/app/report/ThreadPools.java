/*
 * Shared executors created once, when the class is first loaded: a pool sized to the processor
 * count, a single-thread executor and a MainThreadExecutor.
 */
package app.report;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final ExecutorService ioExecutor;
    public static final ExecutorService diskIoExecutor;
    public static final MainThreadExecutor helper;
    static {
        final int availableProcessors = Runtime.getRuntime().availableProcessors();
        // With 8 available processors, this pool runs up to 8 tasks at once.
        ioExecutor = Executors.newFixedThreadPool(availableProcessors, new NamedThreadFactory("io"));
        // One thread, so its tasks run one at a time in submission order.
        diskIoExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("diskIO"));
        Executors.newScheduledThreadPool(availableProcessors, new NamedThreadFactory("scheduled"));
        helper = new MainThreadExecutor();
    }
}
