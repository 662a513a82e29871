package app.network;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Pools are created once when the class loads and live for the life of the process.
 */
public final class ThreadPools {

    public static final ExecutorService ioExecutor;

    public static final ExecutorService diskExecutor;

    public static final MainThreadExecutor mainExecutor;

    static {
        int processors = Runtime.getRuntime().availableProcessors();
        // One io thread per available processor, e.g. 8 threads on an 8-core device.
        ExecutorService fixedThreadPool = Executors.newFixedThreadPool(processors, new NamedThreadFactory("io"));
        ioExecutor = fixedThreadPool;
        // A single thread, so disk tasks run one at a time in submit order.
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("diskIO"));
        diskExecutor = singleThreadExecutor;
        // The scheduled pool is not stored anywhere, so no code can submit to it.
        Executors.newScheduledThreadPool(processors, new NamedThreadFactory("scheduled"));
        mainExecutor = new MainThreadExecutor();
    }
}
