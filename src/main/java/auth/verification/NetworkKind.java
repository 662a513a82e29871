/*
 * Marker interface for network kinds, with Cellular and Wifi nested as stateless singletons beside
 * the package's other implementations.
 */
package auth.verification;

import org.jetbrains.annotations.NotNull;

public abstract interface NetworkKind
{
  public static final class Cellular
    implements NetworkKind
  {
    @NotNull
    public static final Cellular INSTANCE = new Cellular();
  }
  
  public static final class Wifi
    implements NetworkKind
  {
    @NotNull
    public static final Wifi INSTANCE = new Wifi();
  }
}
