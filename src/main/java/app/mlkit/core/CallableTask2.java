/*
 * Runs a callable on a pool thread while following cancellation through the task state held by the
 * shared TaskControl. Before the first call it loads the task host lazily. Cancellation is checked
 * before loading, after loading, after the call and on failure, and a cancelled task always goes
 * to the cancel handler instead of reporting a result. Otherwise the callable's output, or any
 * exception, goes to the completion handler.
 */
package app.mlkit.core;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.mlkit.MlKitException;
import app.tasks.CancelHandler;
import app.tasks.CompletionHandler;
import app.tasks.TaskControl;
import app.tasks.TaskState;

/** Thread pool task supporting {@link TaskControl}. */
public final class CallableTask2 implements Runnable {

  public final app.mlkit.core.TaskHost task;
  public final TaskControl control;
  public final CancelHandler cancelHandler;
  public final Callable callable;
  public final CompletionHandler completionHandler;

  public CallableTask2(
          app.mlkit.core.TaskHost task,
      TaskControl cancellationToken,
      CancelHandler cancelHandler,
      Callable callable,
      CompletionHandler completionHandler) {
    this.task = task;
    control = cancellationToken;
    this.cancelHandler = cancelHandler;
    this.callable = callable;
    this.completionHandler = completionHandler;
  }

  @Override
  public final void run() {
    TaskState action = control.task;
    Callable callable1 = this.callable;
    CompletionHandler completion = this.completionHandler;
    CancelHandler cancel = this.cancelHandler;
    TaskHost task = this.task;

    // An early check so that a task cancelled while queued never triggers a load.
    if (action.isCancelled()) {
      cancel.cancel();
      return;
    }

    AtomicBoolean running = task.running;

    try {
      Object output;
      try {
        // The flag is set only after load returns, so a load that throws leaves it false and the
        // next run tries again.
        if (!running.get()) {
          task.load();
          running.set(true);
        }

        // Loading can take long, so cancellation is checked again before the real work starts.
        if (action.isCancelled()) {
          cancel.cancel();
          return;
        }

        output = callable1.call();
      } catch (RuntimeException runtimeError) {
        // Runtime failures from load or the call are wrapped with a fixed message before they are
        // reported.
        throw new MlKitException("Internal error has occurred when executing ML Kit tasks", runtimeError);
      }

      if (action.isCancelled()) {
        cancel.cancel();
        return;
      } else {
        completion.setResult(output);
      }
    } catch (Exception error) {
      // A failure after cancellation is reported as a cancellation, not as an error.
      if (action.isCancelled()) {
        cancel.cancel();
        return;
      } else {
        completion.setException(error);
        return;
      }
    }
  }
}
