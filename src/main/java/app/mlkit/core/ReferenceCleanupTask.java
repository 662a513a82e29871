/*
 * Drains the reference queue while the set is non-empty. For each dequeued CleanupReference that
 * its set still holds, it clears the reference and runs its cleanup action.
 */
package app.mlkit.core;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

/** Background task for clearing resources related to the dead references. */
public final class ReferenceCleanupTask implements Runnable {

  public final ReferenceQueue queue;
  public final Set referenceSet;

  public ReferenceCleanupTask(ReferenceQueue queue, Set referenceSet) {
    this.queue = queue;
    this.referenceSet = referenceSet;
  }

  @Override
  public final void run() {
    ReferenceQueue localQueue = queue;
    while (!referenceSet.isEmpty()) {
      try {
        // remove blocks until a reference is enqueued.
        CleanupReference cleanupReference = (CleanupReference) localQueue.remove();
        // remove returning false means the reference was already taken out of its set, so its
        // action is not run again.
        if (cleanupReference.owner.remove(cleanupReference)) {
          cleanupReference.clear();
          Runnable cleanupFunction = cleanupReference.cleanupAction;
          cleanupFunction.run();
        } else {
          continue;
        }
      } catch (InterruptedException ignored) {
      }
    }
  }
}
