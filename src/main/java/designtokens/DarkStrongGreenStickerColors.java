/*
 * Singleton SolidColors for the strong green sticker: its own background value plus the
 * strongStickerText shared with the other strong sets.
 */
package designtokens;

import designtokens.StickerColors2.SolidColors;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class DarkStrongGreenStickerColors implements SolidColors {
   @NotNull
   public static final DarkStrongGreenStickerColors INSTANCE = new DarkStrongGreenStickerColors();
   public static final long strongGreenBackground;
   public static final long strongGreenText;

   @Override
   public long getBackground() {
      return strongGreenBackground;
   }

   @Override
   public long getText() {
      return strongGreenText;
   }

   @Override
   public boolean equals(Object other) {
      // Class-based equality: any two instances of this class are equal, any other object is not.
      if (this == other) {
         return true;
      } else {
         return !(other instanceof DarkStrongGreenStickerColors) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Fixed hash, so equal instances always hash the same.
      return -1908617354;
   }

   @Override
   @NotNull
   public String toString() {
      return "DarkStrongGreenStickerColors";
   }

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      strongGreenBackground = StickerColorValues.strongGreenStickerBackground;
      strongGreenText = StickerColorValues.strongStickerText;
   }
}
