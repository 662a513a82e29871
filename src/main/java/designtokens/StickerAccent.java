/*
 * Exposes an accent colour and its background from StickerColorValues; accentBackground reuses
 * whiteStickerBackground rather than a separate value.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class StickerAccent {
   @NotNull
   public static final StickerAccent INSTANCE = new StickerAccent();
   public static final long accentValue;
   public static final long accentBackground;

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      accentValue = StickerColorValues.accentValue;
      accentBackground = StickerColorValues.whiteStickerBackground;
   }
}
