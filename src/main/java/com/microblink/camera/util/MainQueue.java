package com.microblink.camera.util;

import android.os.Handler;

/**
 * Runs jobs on the Handler of the thread that constructs it; shutdown calls do nothing.
 */
public class MainQueue implements IProcessingQueue {

    /**
     * A no-argument Handler binds to the constructing thread's Looper, so that thread must have
     * one.
     */
    private Handler mHandler = new Handler();

    @Override
    public void postJob(Runnable runnable) {
        mHandler.post(runnable);
    }

    @Override
    public void postJobDelayed(Runnable runnable, long millis) {
        mHandler.postDelayed(runnable, millis);
    }

    @Override
    public void postShutdownJob() {
        // ignore
    }

    @Override
    public void waitForShutdown(long timeout) {
        // ignore
    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }
}
