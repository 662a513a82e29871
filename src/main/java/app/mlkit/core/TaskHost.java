/*
 * Base for hosts that run callables one after another through a SerialExecutor. pendingCount must
 * be above zero when runTask is called. When a TaskCompletionRunnable brings that count to zero,
 * release is called and running is cleared. Each runTask call creates its own cancellation and
 * completion sources and submits a TaskRunnable on a CancellationExecutor that wraps the caller's
 * executor.
 */
package app.mlkit.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import common.Preconditions;
import errors.MlKitException;
import tasks.CancellationTokenSource;
import tasks.SuspendFunction;
import tasks.TaskCompletionSource;
import tasks.TaskOptions;

/**
 * タスクを実行して結果を得る. */
public abstract class TaskHost {

  // アクティブなタスク数を表す.
  public final AtomicInteger pendingCount = new AtomicInteger(0);
  public final AtomicBoolean running = new AtomicBoolean(false);
  @NonNull
  public final SerialExecutor serialExecutor;

  public TaskHost() {
    serialExecutor = new SerialExecutor();
  }

  /**
   * Passing one SerialExecutor to several hosts runs their tasks in a single queue.
   */
  public TaskHost(@NonNull SerialExecutor serialExecutor) {
    this.serialExecutor = serialExecutor;
  }

  @NonNull
  public final SuspendFunction runTask(@NonNull Executor executor,
          @NonNull Callable callable, @NonNull TaskOptions taskOptions) {

    Preconditions.checkState(pendingCount.get() > 0);
    // A token that is already cancelled returns a cancelled task and queues nothing.
    if (taskOptions.token.isCancellationRequested()) {
      SuspendFunction suspendFunction = new SuspendFunction();
      suspendFunction.cancel();
      return suspendFunction;
    }
    CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
    // The completion source is tied to this call's new token, which the executor wrapper and the
    // runnable share.
    TaskCompletionSource completer = new TaskCompletionSource((cancellationTokenSource.token));
    CancellationExecutor executor2 = new CancellationExecutor(executor, taskOptions,
            cancellationTokenSource, completer);
    TaskRunnable taskRunnable = new TaskRunnable(this, taskOptions, cancellationTokenSource,
            callable, completer);
    serialExecutor.execute(taskRunnable, executor2);
    return completer.task;
  }

  public abstract void load() throws MlKitException;
  // アクティブなタスク数が 0 になった時に呼び出される.
  public abstract void release();
}
