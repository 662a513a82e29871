/*
 * Runs posted Runnables on its own looper thread. The thread must be started before prepare, which
 * builds the Handler once from getLooper, and prepare must precede post; exceptions from posting
 * are logged as warnings.
 */
package com.microblink;

import android.os.Handler;
import android.os.HandlerThread;

import com.microblink.internal.Logger;

/**
 * Provides a background thread on which recognition work is posted.
 */
final class RecognizerHandlerThread extends HandlerThread {
    private static final String TAG = "RecognizerHandlerThread";
    private Handler handler;

    RecognizerHandlerThread() {
        super("RecognizerHandlerThread");
    }

    public void post(Runnable runnable) {
        try {
            handler.post(runnable);
        } catch (Exception e) {
            Logger.w(TAG, e.toString());
        }
    }

    public void prepare() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
    }
}
