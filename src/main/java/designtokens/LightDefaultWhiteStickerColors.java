/*
 * Singleton SolidColors with the white sticker background and text, the same two values
 * DarkDefaultWhiteStickerColors holds.
 */
package designtokens;

import designtokens.StickerColors2.SolidColors;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class LightDefaultWhiteStickerColors implements SolidColors {
   @NotNull
   public static final LightDefaultWhiteStickerColors INSTANCE = new LightDefaultWhiteStickerColors();
   public static final long lightBackground;
   public static final long lightText;

   @Override
   public long getBackground() {
      return lightBackground;
   }

   @Override
   public long getText() {
      return lightText;
   }

   @Override
   public boolean equals(Object other) {
      // Equal only to instances of this class, so it never equals the dark white set even though
      // their colours match.
      if (this == other) {
         return true;
      } else {
         return !(other instanceof LightDefaultWhiteStickerColors) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // A constant, so every instance equals considers the same gets the same hash.
      return 1712208750;
   }

   @Override
   @NotNull
   public String toString() {
      return "LightDefaultWhiteStickerColors";
   }

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      lightBackground = StickerColorValues.whiteStickerBackground;
      lightText = StickerColorValues.whiteStickerText;
   }
}
