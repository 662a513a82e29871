/*
 * Stateless NetworkKind singleton; without an equals override it matches by identity.
 */
package auth.verification;

import org.jetbrains.annotations.NotNull;

public final class Roaming
  implements NetworkKind
{
  @NotNull
  public static final Roaming INSTANCE = new Roaming();
}
