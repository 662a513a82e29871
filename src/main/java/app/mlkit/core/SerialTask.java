/*
 * Wraps a task so SerialExecutor advances after it, even when the task throws.
 */
package app.mlkit.core;

import common.Preconditions;

public final class SerialTask implements Runnable {

  public final SerialExecutor serialExecutor;
  public final Runnable task;

  public SerialTask(SerialExecutor serialExecutor, Runnable task) {
    this.serialExecutor = serialExecutor;
    this.task = task;
  }

  @Override
  public final void run() {
    // A non-null previous value means another serial task is still marked as running, which
    // checkState rejects.
    Preconditions.checkState(serialExecutor.currentThread.getAndSet(Thread.currentThread()) == null);
    try {
      task.run();
    } catch (Throwable e) {
      // A failure while advancing is added as suppressed, so the task's own throwable is the one
      // rethrown.
      try {
        serialExecutor.currentThread.set(null);
        serialExecutor.runNext();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    serialExecutor.currentThread.set(null);
    serialExecutor.runNext();
  }
}
