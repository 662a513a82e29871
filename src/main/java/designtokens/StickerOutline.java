/*
 * Holds one outline colour, taken from StickerColorValues.outlineColor when the class initializes,
 * and reached through StickerInit3.outline.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class StickerOutline {
   @NotNull
   public static final StickerOutline INSTANCE = new StickerOutline();
   public static final long outlineColor;

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      outlineColor = StickerColorValues.outlineColor;
   }
}
