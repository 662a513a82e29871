/*
 * Republishes the gradientStops array of StickerColorValues as stops; the array reference itself
 * is shared, so both fields point at the same array.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class ColorPairs {
   @NotNull
   public static final ColorPairs INSTANCE = new ColorPairs();
   @NotNull
   public static final Pair<Float, Color2>[] stops;

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      stops = StickerColorValues.gradientStops;
   }
}
