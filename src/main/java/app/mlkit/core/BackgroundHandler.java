/*
 * Keeps one lazily started background looper thread and lets callers run work on it.
 * runInBackground wraps a callable in a CallableTask and hands it to MlExecutor, which posts it
 * through this singleton's handler. It then returns the task of the completion source that
 * CallableTask later settles.
 */
package app.mlkit.core;

import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import looper.LooperHandler;
import tasks.SuspendFunction;
import tasks.TaskCompletionSource;

/**
 * バックグランドで実行する. */
public final class BackgroundHandler {

  public static final Object lock = new Object();
  public static BackgroundHandler instance;

  @NonNull
  public static BackgroundHandler getInstance() {

    // The lock makes check-and-create atomic, so concurrent first callers start only one thread.
    synchronized (lock) {
      if (instance == null) {
        HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
        handlerThread.start();
        instance = new BackgroundHandler(handlerThread.getLooper());
      }
      return instance;
    }
  }

  // MLHandler を通して、非同期のタスクを実行する。
  @NonNull
  public static SuspendFunction runInBackground(@NonNull Callable callable) {
    TaskCompletionSource completer = new TaskCompletionSource();
    CallableTask completionRunnable = new CallableTask(callable, completer);
    MlExecutor.INSTANCE.execute(completionRunnable);
    return completer.task;
  }

  public final LooperHandler handler;

  public BackgroundHandler(Looper looper) {
    handler = new LooperHandler(looper);
    Looper.getMainLooper();
  }
}
