/*
 * Runs submitted runnables one at a time in submission order, each on the executor submitted with
 * it. running, guarded by lock, marks that a task is scheduled or in progress. Later submissions
 * wait in pending until SerialTask calls runNext after each task.
 */
package app.mlkit.core;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor {

  public final Object lock = new Object();
  public final ArrayDeque<QueuedTask> pending;
  public final AtomicReference<Thread> currentThread;
  public boolean running;

  public SerialExecutor() {
    pending = new ArrayDeque<QueuedTask>();
    currentThread = new AtomicReference<Thread>();
  }

  public final void execute(@NonNull Runnable runnable, @NonNull Executor executor) {

    synchronized (lock) {
      if (running) {
        QueuedTask queuedTask = new QueuedTask(runnable, executor);
        pending.add(queuedTask);
        return;
      }
      running = true;
    }
    // Scheduling happens outside the lock, so other threads can queue tasks meanwhile.
    scheduleOn(runnable, executor);
  }

  public final void runNext() {
    QueuedTask queuedTask;
    synchronized (lock) {
      if (pending.isEmpty()) {
        running = false;
        return;
      }
      queuedTask = pending.remove();
    }
    Executor executor = queuedTask.executor;
    scheduleOn(queuedTask.runnable, executor);
  }

  public final void scheduleOn(Runnable runnable, Executor executor) {
    SerialTask serialTask = new SerialTask(this, runnable);
    try {
      executor.execute(serialTask);
    } catch (RejectedExecutionException rejectedExecutionException) {
      // A rejected task is skipped so the queue advances instead of leaving running stuck true.
      runNext();
    }
  }
}
