/*
 * Wraps a runnable so each run first stores a new empty ArrayDeque in LocalTaskQueues.queues, then
 * runs the wrapped runnable.
 */
package app.mlkit.core;

import java.util.ArrayDeque;

/**
 * Runnable that initializes {@link LocalTaskQueues} before running.
 */
public final class LocalQueueRunnable implements Runnable {

  public final Runnable runnable;

  public LocalQueueRunnable(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    LocalTaskQueues.queues.set(new ArrayDeque<>());
    runnable.run();
  }
}
