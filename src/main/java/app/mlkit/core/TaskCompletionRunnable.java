/*
 * Ends one unit of a TaskHost's work: it decrements pendingCount, releases the host at zero,
 * empties two shared caches and completes the source with null.
 */
package app.mlkit.core;

import common.Preconditions;
import looper.ResultCache;
import looper.TaskStateCache;
import tasks.TaskCompletionSource;

public final class TaskCompletionRunnable implements Runnable {

  public final TaskHost taskHost;
  public final TaskCompletionSource completer;

  public TaskCompletionRunnable(TaskHost taskHost, TaskCompletionSource completer) {
    this.taskHost = taskHost;
    this.completer = completer;
  }

  @Override
  public final void run() {
    TaskHost taskHost = this.taskHost;
    int pendingTaskCount = taskHost.pendingCount.decrementAndGet();
    Preconditions.checkState(pendingTaskCount >= 0);
    // Only the last unit releases: a count going from 2 to 1 does nothing, while 1 to 0 calls
    // release and clears running.
    if (pendingTaskCount == 0) {
      taskHost.release();
      taskHost.running.set(false);
    }
    TaskStateCache.cache.clear();
    ResultCache.cache.clear();
    completer.setResult(null);
  }
}
