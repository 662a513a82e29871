/*
 * Memberless singleton whose shared INSTANCE carries no data and can only be compared by identity
 * or class.
 */
package referral2;

import org.jetbrains.annotations.NotNull;

public final class SentinelObject {
   @NotNull
   public static final SentinelObject INSTANCE = new SentinelObject();
}
