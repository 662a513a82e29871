/*
 * Singleton with no fields or methods; INSTANCE is the shared value, and the class has no
 * behaviour of its own.
 */
package referral2;

import org.jetbrains.annotations.NotNull;

public final class MarkerObject {
   @NotNull
   public static final MarkerObject INSTANCE = new MarkerObject();
}
