/*
 * Holds three tone colours: primary and secondary from their own tone values, and accent from
 * gradientThird, which ColorHolder and GradientColors also read.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class StickerTone {
   @NotNull
   public static final StickerTone INSTANCE = new StickerTone();
   public static final long primaryTone;
   public static final long secondaryTone;
   public static final long accentTone;

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      primaryTone = StickerColorValues.tonePrimary;
      secondaryTone = StickerColorValues.toneSecondary;
      accentTone = StickerColorValues.gradientThird;
   }
}
