package app.mlkit.core;

import java.util.concurrent.Executor;

import app.tasks.CancelHandler;
import app.tasks.CompletionHandler;
import app.tasks.TaskControl;

/**
 * Executor with panic switch if the underlying executor cannot execute the given task for any
 * reason.
 *
 */
public final class GuardedExecutor implements Executor {

  public final Executor delegate;
  public final TaskControl control;
  public final CancelHandler cancelHandler;
  public final CompletionHandler completionHandler;

  public GuardedExecutor(
      Executor executor,
      TaskControl cancellationToken,
      CancelHandler cancelHandler,
      CompletionHandler completionHandler) {
    delegate = executor;
    control = cancellationToken;
    this.cancelHandler = cancelHandler;
    this.completionHandler = completionHandler;
  }

  @Override
  public final void execute(Runnable runnable) {
    // A rejected task never runs, so its outcome is settled here: cancellation if the token was
    // cancelled, otherwise the rejection becomes the task's error.
    try {
      delegate.execute(runnable);
    } catch (RuntimeException e) {
      if (control.task.isCancelled()) {
        cancelHandler.cancel();
      } else {
        completionHandler.setException(e);
      }

      // Rethrow the exception so that the caller can decide what to do with it.
      throw e;
    }
  }
}
