package com.microblink.camera.util;

import android.os.Handler;

/**
 * Job queue contract built on a Handler, with posting, delayed posting and shutdown.
 */
public interface IProcessingQueue {

    void postJob(Runnable runnable);

    void postJobDelayed(Runnable runnable, long millis);

    void postShutdownJob();

    void waitForShutdown(long timeout);

    Handler getHandler();
}
