/*
 * Stateless NetworkKind singleton; without an equals override it matches by identity.
 */
package auth.verification;

import org.jetbrains.annotations.NotNull;

public final class Offline
  implements NetworkKind
{
  @NotNull
  public static final Offline INSTANCE = new Offline();
}
