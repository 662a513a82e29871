/*
 * Holds three shadow colours from StickerColorValues; primary reuses highlightColor and secondary
 * reuses strongDarkBlueStickerBackground, while shadowAccent has its own value, which ToneColors
 * also uses as its end.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class StickerShadow {
   @NotNull
   public static final StickerShadow INSTANCE = new StickerShadow();
   public static final long shadowPrimary;
   public static final long shadowSecondary;
   public static final long shadowAccent;

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      shadowPrimary = StickerColorValues.highlightColor;
      shadowSecondary = StickerColorValues.strongDarkBlueStickerBackground;
      shadowAccent = StickerColorValues.shadowAccent;
   }
}
