/*
 * Defines a colour range from whiteStickerBackground to accentValue, the same two values
 * StickerAccent exposes as accentBackground and accentValue.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class StickerRange {
   @NotNull
   public static final StickerRange INSTANCE = new StickerRange();
   public static final long start;
   public static final long end;

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      start = StickerColorValues.whiteStickerBackground;
      end = StickerColorValues.accentValue;
   }
}
