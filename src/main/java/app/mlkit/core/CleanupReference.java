package app.mlkit.core;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/** Defines a phantom reference that calls its cleanup action when the referent is dead. */
public final class CleanupReference extends PhantomReference {

  public final Set owner;
  public final Runnable cleanupAction;

  public CleanupReference(
      CleanupRegistry owner,
      ReferenceQueue referenceQueue,
      Set referenceSet,
      NoOpRunnable cleanupAction) {
    // Tracks the registry itself; it is enqueued once the registry becomes phantom reachable.
    super(owner, referenceQueue);
    // The set keeps this reference reachable until cleanup removes it.
    this.owner = referenceSet;
    this.cleanupAction = cleanupAction;
  }
}
