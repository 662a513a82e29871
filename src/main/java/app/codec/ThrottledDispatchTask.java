/*
 * Runs one dispatch step. It makes sure dispatcher.batches holds an entry for the key and adds the
 * payload with its delay to that entry. If shouldSend approves the current time, it records that
 * time in lastSendTimes and then hands a TokenModel to MlExecutor.
 */
package app.codec;

import android.os.SystemClock;

import app.mlkit.core.MlExecutor;
import app.tasks.CompletionCallback;

import java.util.HashMap;

/**
 * Adds the payload to the batch kept for its key and schedules a send when the dispatcher allows one.
 */
public final class ThrottledDispatchTask implements Runnable {
  public final BatchDispatcher dispatcher;
  public final RouteKey key;
  /**
   * Typed as Object, but the constructor accepts only a BatchRequest, so the cast in run holds.
   */
  public final Object payload;
  public final long delayMillis;
  public final CompletionCallback callback;

  public ThrottledDispatchTask(BatchDispatcher dispatcher,
      RouteKey key,
      BatchRequest payload,
      long delayMillis,
      CompletionCallback callback) {
    this.dispatcher = dispatcher;
    this.key = key;
    this.payload = payload;
    this.delayMillis = delayMillis;
    this.callback = callback;
  }

  @Override
  public void run() {
    final HashMap diagnostics = dispatcher.batches;
    if (!diagnostics.containsKey(key)) {
      final DailyRewardRepository spec =
          new DailyRewardRepository();

      final ClubOffersEventChannel newCache = new ValueListMap();
      // A freshly built repository must be empty. Otherwise IllegalArgumentException ends the run
      // before anything is stored under the key.
      if (!spec.isEmpty()) {
        throw new IllegalArgumentException();
      }

      newCache.uninitializedListByObject = spec;
      diagnostics.put(key, newCache);
    }

    // Entries created above are ValueListMap, which implements LoginSource, so this cast succeeds
    // for them.
    final LoginSource squasher = (LoginSource) diagnostics.get(key);
    squasher.put((BatchRequest) payload, delayMillis);

    // elapsedRealtime counts from boot and does not jump when the wall clock changes.
    final long current = SystemClock.elapsedRealtime();
    if (dispatcher.shouldSend(key, current)) {
      dispatcher.lastSendTimes.put(key, current);
      MlExecutor.INSTANCE.execute(new TokenModel(dispatcher, key, callback));
    }
  }
}
