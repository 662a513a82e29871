/*
 * Runnable whose run() only calls BackgroundJob.perform(), the same body as CacheWarmupTask.
 */
package app.tasks2;

import app.codec.BackgroundJob;

public final class CacheFlushTask implements Runnable {
    @Override
    public final void run() {
        BackgroundJob.perform();
    }
}
