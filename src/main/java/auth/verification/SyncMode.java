/*
 * Marker interface with three stateless singleton modes, PausedSync, IncrementalSync and FullSync.
 * None overrides equals, so a value matches only the very object it is compared with, such as each
 * INSTANCE.
 */
package auth.verification;

import org.jetbrains.annotations.NotNull;

public abstract interface SyncMode
{
  public static final class PausedSync
    implements SyncMode
  {
    @NotNull
    public static final PausedSync INSTANCE = new PausedSync();
  }
  
  public static final class IncrementalSync
    implements SyncMode
  {
    @NotNull
    public static final IncrementalSync INSTANCE = new IncrementalSync();
  }
  
  public static final class FullSync
    implements SyncMode
  {
    @NotNull
    public static final FullSync INSTANCE = new FullSync();
  }
}
