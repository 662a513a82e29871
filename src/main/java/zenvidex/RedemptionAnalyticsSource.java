/*
 * Lists two redemption entry sources, each tied to a fixed string key that getAnalyticKey returns
 * for event tracking.
 */
package zenvidex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RedemptionAnalyticsSource {
   ListItem("item_on_redemption_list"),
   Deeplink("root_deeplink");

   @NotNull
   private final String analyticKey;

   @NotNull
   public final String getAnalyticKey() {
      return this.analyticKey;
   }

   /**
    * Holds the constants as a list in declaration order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   RedemptionAnalyticsSource(String analyticKey) {
      this.analyticKey = analyticKey;
   }
}
