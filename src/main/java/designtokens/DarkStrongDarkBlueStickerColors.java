/*
 * Singleton SolidColors pairing the strong dark blue background with the shared strongStickerText;
 * StickerShadow also reuses this background as shadowSecondary.
 */
package designtokens;

import designtokens.StickerColors2.SolidColors;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class DarkStrongDarkBlueStickerColors implements SolidColors {
   @NotNull
   public static final DarkStrongDarkBlueStickerColors INSTANCE = new DarkStrongDarkBlueStickerColors();
   public static final long strongDarkBlueBackground;
   public static final long strongDarkBlueText;

   @Override
   public long getBackground() {
      return strongDarkBlueBackground;
   }

   @Override
   public long getText() {
      return strongDarkBlueText;
   }

   @Override
   public boolean equals(Object other) {
      // Returns true for the same object or another instance of this class, because the class
      // carries no per-instance state to compare.
      if (this == other) {
         return true;
      } else {
         return !(other instanceof DarkStrongDarkBlueStickerColors) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // One fixed value for all instances, as the class-level equals requires.
      return 1189670353;
   }

   @Override
   @NotNull
   public String toString() {
      return "DarkStrongDarkBlueStickerColors";
   }

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      strongDarkBlueBackground = StickerColorValues.strongDarkBlueStickerBackground;
      strongDarkBlueText = StickerColorValues.strongStickerText;
   }
}
