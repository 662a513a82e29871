/*
 * Singleton SolidColors whose background and text are the purple sticker values from
 * StickerColorValues, copied once when the class initializes.
 */
package designtokens;

import designtokens.StickerColors2.SolidColors;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class DarkDefaultPurpleStickerColors implements SolidColors {
   @NotNull
   public static final DarkDefaultPurpleStickerColors INSTANCE = new DarkDefaultPurpleStickerColors();
   public static final long darkBackground;
   public static final long darkText;

   @Override
   public long getBackground() {
      return darkBackground;
   }

   @Override
   public long getText() {
      return darkText;
   }

   @Override
   public boolean equals(Object other) {
      // Any instance of this class counts as equal to any other, because the values are static and
      // there is no per-instance state; the implicit constructor still allows extra instances.
      if (this == other) {
         return true;
      } else {
         return !(other instanceof DarkDefaultPurpleStickerColors) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // A fixed constant, so all instances that equals treats as equal also hash alike.
      return 1134819109;
   }

   @Override
   @NotNull
   public String toString() {
      return "DarkDefaultPurpleStickerColors";
   }

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      darkBackground = StickerColorValues.purpleStickerBackground;
      darkText = StickerColorValues.purpleStickerText;
   }
}
