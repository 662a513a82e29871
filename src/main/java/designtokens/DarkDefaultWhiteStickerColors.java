/*
 * Singleton SolidColors holding the white sticker background and text values from
 * StickerColorValues, fixed at class initialization.
 */
package designtokens;

import designtokens.StickerColors2.SolidColors;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class DarkDefaultWhiteStickerColors implements SolidColors {
   @NotNull
   public static final DarkDefaultWhiteStickerColors INSTANCE = new DarkDefaultWhiteStickerColors();
   public static final long darkWhiteBackground;
   public static final long darkWhiteText;

   @Override
   public long getBackground() {
      return darkWhiteBackground;
   }

   @Override
   public long getText() {
      return darkWhiteText;
   }

   @Override
   public boolean equals(Object other) {
      // Equal to itself and to any other instance of this class; LightDefaultWhiteStickerColors
      // holds the same two values but is never equal, since the check is on class.
      if (this == other) {
         return true;
      } else {
         return !(other instanceof DarkDefaultWhiteStickerColors) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Constant value that matches the class-based equals, so equal instances share a hash code.
      return -1358261136;
   }

   @Override
   @NotNull
   public String toString() {
      return "DarkDefaultWhiteStickerColors";
   }

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      darkWhiteBackground = StickerColorValues.whiteStickerBackground;
      darkWhiteText = StickerColorValues.whiteStickerText;
   }
}
