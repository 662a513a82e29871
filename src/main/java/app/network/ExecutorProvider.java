package app.network;

import java.util.concurrent.ExecutorService;

/**
 * Lazily created holder that picks a static pool for each ExecutorKind.
 */
public final class ExecutorProvider {

    public static volatile ExecutorProvider instance;

    /**
     * The null check and the assignment are not atomic, so two threads may each build an instance;
     * both share the same static pools.
     */
    public static ExecutorProvider getInstance() {
        ExecutorProvider ret;
        if (instance == null) {
            instance = new ExecutorProvider();
        }
        ret = instance;
        return ret;
    }

    public final ThreadPools pools = new ThreadPools();

    /**
     * Ordinal 0 (NETWORK) uses the io pool, 2 (MAIN) the main executor, and anything else, IO
     * included, the single disk thread.
     */
    public final ExecutorService getExecutor(ExecutorKind kind) {
        int kindOrdinal = kind.ordinal();
        ExecutorService ret2;
        if (kindOrdinal == 0) {
            ret2 = ThreadPools.ioExecutor;
        } else if (kindOrdinal == 2) {
            ret2 = ThreadPools.mainExecutor;
        } else {
            ret2 = ThreadPools.diskExecutor;
        }
        return ret2;
    }
}
