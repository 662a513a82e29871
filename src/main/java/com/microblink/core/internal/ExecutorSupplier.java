package com.microblink.core.internal;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Abstraction for thread pools used for executing tasks.
 */
public final class ExecutorSupplier {

    /**
     * Volatile is required for the double-checked locking in getInstance() to publish a fully
     * constructed instance.
     */
    public static volatile ExecutorSupplier instance = null;
    public static final Object lock = new Object();

    public final Executor executor;

    public ExecutorSupplier() {
        // A cached pool: idle threads are reused, and new threads are created without an upper
        // bound.
        executor = Executors.newCachedThreadPool();
    }

    /**
     * Returns an instance of the task executor.
     *
     * @return an instance of {@link ExecutorSupplier}
     */
    public static ExecutorSupplier getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ExecutorSupplier();
                }
            }
        }
        return instance;
    }

    /**
     * Returns an instance of an {@link Executor} for performing IO bound tasks.
     *
     * @return An instance of an {@link Executor} used for IO bound tasks.
     */
    public Executor io() {
        return executor;
    }

    /**
     * Returns an instance of an {@link Executor} for performing main thread bound tasks.
     *
     * @return An instance of an {@link Executor} used for main thread bound tasks.
     */
    public Executor main() {
        return TaskExecutors.MAIN_THREAD;
    }

}
