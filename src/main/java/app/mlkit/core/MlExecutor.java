/*
 * Single-instance executor that posts every command to the shared background handler, starting its
 * thread on first use.
 */
package app.mlkit.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public enum MlExecutor implements Executor {

  INSTANCE;

  @Override
  public final void execute(@NonNull Runnable command) {
    BackgroundHandler.getInstance().handler.post(command);
  }
}
