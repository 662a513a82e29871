/*
 * Singleton SolidColors with the strong blue background; its text is strongStickerText, the same
 * text value the strong dark blue and strong green sets use.
 */
package designtokens;

import designtokens.StickerColors2.SolidColors;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class DarkStrongBlueStickerColors implements SolidColors {
   @NotNull
   public static final DarkStrongBlueStickerColors INSTANCE = new DarkStrongBlueStickerColors();
   public static final long strongBlueBackground;
   public static final long strongBlueText;

   @Override
   public long getBackground() {
      return strongBlueBackground;
   }

   @Override
   public long getText() {
      return strongBlueText;
   }

   @Override
   public boolean equals(Object other) {
      // Any DarkStrongBlueStickerColors instance equals any other, since all values are static;
      // other types are unequal.
      if (this == other) {
         return true;
      } else {
         return !(other instanceof DarkStrongBlueStickerColors) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Constant hash code, consistent with the class-only equals above.
      return -1518170969;
   }

   @Override
   @NotNull
   public String toString() {
      return "DarkStrongBlueStickerColors";
   }

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      strongBlueBackground = StickerColorValues.strongBlueStickerBackground;
      strongBlueText = StickerColorValues.strongStickerText;
   }
}
