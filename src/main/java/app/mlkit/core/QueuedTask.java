package app.mlkit.core;

import java.util.concurrent.Executor;

/** A value object representing a {@link Runnable} bound to an {@link Executor}. */
public final class QueuedTask {

  public final Executor executor;
  public final Runnable runnable;

  /**
   * Argument order differs from field order: runnable first, then executor.
   */
  public QueuedTask(Runnable runnable, Executor executor) {
    this.executor = executor;
    this.runnable = runnable;
  }
}
