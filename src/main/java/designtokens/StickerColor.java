/*
 * Holds one colour, StickerColorValues.stickerColor, copied at class initialization;
 * ColorHolderProvider serves it as the shape scheme.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class StickerColor {
   @NotNull
   public static final StickerColor INSTANCE = new StickerColor();
   public static final long value;

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      value = StickerColorValues.stickerColor;
   }
}
