/*
 * Holds fixed badge size constants: four width-height FetchSize pairs, a height and a corner
 * radius, plus two paddings set in the static block.
 */
package app.dailyreward.timer;

import app.pendingresult.FetchSize;

import app.compose.units.q_2;

import org.jetbrains.annotations.NotNull;

public final class BadgeDimensions {
   @NotNull
   public static final FetchSize smallBadgeSize = new FetchSize(146, 40);
   @NotNull
   public static final FetchSize mediumBadgeSize = new FetchSize(146, 46);
   @NotNull
   public static final FetchSize largeBadgeSize = new FetchSize(224, 62);
   @NotNull
   public static final FetchSize extraLargeBadgeSize = new FetchSize(224, 70);
   public static final float badgeHeight = 58;
   public static final long startPadding;
   public static final long endPadding;
   public static final float cornerRadius = 130;

   static {
      // Both paddings are computed by q_2.f once, when the class loads, and stay fixed afterward.
      startPadding = q_2.f(16);
      endPadding = q_2.f(24);
   }
}
