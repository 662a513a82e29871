/*
 * Runs a callable and settles a completion source with its return value or its failure.
 */
package app.mlkit.core;

import java.util.concurrent.Callable;

import errors.MlKitException;
import tasks.TaskCompletionSource;

public final class CallableTask implements Runnable {

  public final Callable callable;
  public final TaskCompletionSource completer;

  public CallableTask(Callable callable, TaskCompletionSource completer) {
    this.callable = callable;
    this.completer = completer;
  }

  @Override
  public final void run() {
    Callable callable = this.callable;
    TaskCompletionSource completer = this.completer;
    Object result;
    try {
      result = callable.call();
    } catch (MlKitException mlKitException) {
      // An MlKitException is passed on unwrapped; any other Exception is wrapped with a fixed
      // message and kept as the cause.
      completer.setException(mlKitException);
      // Returning here keeps setResult from running after the exception is set.
      return;
    } catch (Exception e) {
      completer.setException(
              new MlKitException("Internal error has occurred when executing ML Kit tasks", e));
      return;
    }
    completer.setResult(result);
  }
}
