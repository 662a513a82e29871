/*
 * Exposes two colours from StickerColorValues: primaryColor unchanged, and secondaryColor taken
 * from gradientThird.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class ColorHolder {
   @NotNull
   public static final ColorHolder INSTANCE = new ColorHolder();
   public static final long primaryColor;
   public static final long secondaryColor;

   static {
      // Reading gradientStops first makes StickerColorValues finish its initializer before the two
      // copies below.
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      primaryColor = StickerColorValues.primaryColor;
      secondaryColor = StickerColorValues.gradientThird;
   }
}
