package app.mlkit.core;

import java.util.concurrent.ThreadFactory;

/** Thread factory that wraps each runnable in a {@link LocalQueueRunnable}. */
public final class ThreadFactoryWrapper implements ThreadFactory {

  public final ThreadFactory delegate;

  public ThreadFactoryWrapper(ThreadFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Thread newThread(java.lang.Runnable r) {
    // Every created thread gets its own local task queue before its work starts.
    LocalQueueRunnable localQueueRunnable = new LocalQueueRunnable(r);
    return delegate.newThread(localQueueRunnable);
  }
}
