package analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Top level flow identifiers for tracking purposes.
 *
 */
public enum AnalyticsFlow {
   /**
    * Flow for the phone landing screen.
    */
   PNS("phone_landing"),

   /**
    * Flow for user login.
    */
   LOGIN("login"),

   /**
    * Flow for onboarding.
    */
   ONBOARDING("onboarding"),

   /**
    * Flow for correcting/changing user information.
    */
   UPDATE_ME("update_me");

   /**
    * Keys are sent as tracking values, so renaming one splits analytics data even when the
    * constant name stays.
    */
   @NotNull
   private final String analyticsKey;

   /**
    * Returns the analytics tag for event tracking.
    *
    * @return the analytics tag
    */
   @NotNull
   public final String getAnalyticsKey() {
      return this.analyticsKey;
   }

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   AnalyticsFlow(String analyticsKey) {
      this.analyticsKey = analyticsKey;
   }
}
