/*
 * Process-wide access point that maps a ThreadType to one of the shared executors in ThreadPools.
 */
package app.report;

import java.util.concurrent.ExecutorService;

public final class TaskExecutor
{
    public static volatile TaskExecutor instance;

    public final ThreadPools pools;

    public TaskExecutor(){
        this.pools = new ThreadPools();
    }

    public static TaskExecutor getInstance(){
        // The instance is created lazily on first request.
        if ( TaskExecutor.instance == null ) {
            TaskExecutor.instance = new TaskExecutor();
        }
        return TaskExecutor.instance;
    }

    public final ExecutorService getExecutor( final ThreadType threadType ){
        final int ordinal = threadType.ordinal();
        final ThreadPools threadPools = this.pools;
        // The mapping depends on enum order: ordinal 0 (NETWORK) gets the processor-sized pool,
        // ordinal 2 (MAIN) gets helper, and any other ordinal, currently IO, gets the
        // single-thread executor.
        if (ordinal == 0) {
            threadPools.getClass();
            return ThreadPools.ioExecutor;
        }
        if (ordinal != 2) {
            threadPools.getClass();
            return ThreadPools.diskIoExecutor;
        }
        threadPools.getClass();
        return ThreadPools.helper;
    }
}
