/*
 * Memberless singleton; INSTANCE holds no state and is only useful as a distinct reference.
 */
package referral2;

import org.jetbrains.annotations.NotNull;

public final class TokenObject {
   @NotNull
   public static final TokenObject INSTANCE = new TokenObject();
}
