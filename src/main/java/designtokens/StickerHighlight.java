/*
 * Holds one highlight colour copied from StickerColorValues.highlightColor, the same source
 * StickerShadow and ToneDefaults read.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class StickerHighlight {
   @NotNull
   public static final StickerHighlight INSTANCE = new StickerHighlight();
   public static final long highlightColor;

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      highlightColor = StickerColorValues.highlightColor;
   }
}
