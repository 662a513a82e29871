/*
 * Singleton SolidColors that serves the red sticker background and text from StickerColorValues,
 * both copied during class initialization.
 */
package designtokens;

import designtokens.StickerColors2.SolidColors;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class DarkDefaultRedStickerColors implements SolidColors {
   @NotNull
   public static final DarkDefaultRedStickerColors INSTANCE = new DarkDefaultRedStickerColors();
   public static final long darkRedBackground;
   public static final long darkRedText;

   @Override
   public long getBackground() {
      return darkRedBackground;
   }

   @Override
   public long getText() {
      return darkRedText;
   }

   @Override
   public boolean equals(Object other) {
      // Equality is by class alone: the same object or any other DarkDefaultRedStickerColors
      // instance is equal, anything else is not.
      if (this == other) {
         return true;
      } else {
         return !(other instanceof DarkDefaultRedStickerColors) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Constant hash that keeps hashing consistent with the class-only equality above.
      return -133569528;
   }

   @Override
   @NotNull
   public String toString() {
      return "DarkDefaultRedStickerColors";
   }

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      darkRedBackground = StickerColorValues.redStickerBackground;
      darkRedText = StickerColorValues.redStickerText;
   }
}
