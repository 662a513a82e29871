/*
 * Stateless NetworkKind singleton; without an equals override it matches by identity.
 */
package auth.verification;

import org.jetbrains.annotations.NotNull;

public final class Online
  implements NetworkKind
{
  @NotNull
  public static final Online INSTANCE = new Online();
}
