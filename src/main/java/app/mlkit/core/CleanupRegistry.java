/*
 * Pairs a reference queue with a set wrapped by Collections.synchronizedSet, so several threads
 * can add and remove references concurrently.
 */
package app.mlkit.core;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CleanupRegistry {

  public final ReferenceQueue referenceQueue;
  public final Set referenceSet;

  public CleanupRegistry() {
    this.referenceQueue = new ReferenceQueue();
    referenceSet = Collections.synchronizedSet(new HashSet());
  }
}
