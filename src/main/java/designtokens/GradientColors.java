/*
 * Implements GradientPalette with seven colour slots filled once from StickerColorValues; the
 * getters return the stored longs unchanged.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class GradientColors implements GradientPalette {
   @NotNull
   public static final GradientColors INSTANCE = new GradientColors();
   public static final long colorTwo;
   public static final long colorOne;
   public static final long colorThree;
   public static final long colorFour;
   public static final long colorFive;
   public static final long colorSix;
   public static final long colorSeven;

   @Override
   public long getColorOne() {
      return colorOne;
   }

   @Override
   public long getColorTwo() {
      return colorTwo;
   }

   @Override
   public long getColorThree() {
      return colorThree;
   }

   @Override
   public long getColorFour() {
      return colorFour;
   }

   @Override
   public long getColorFive() {
      return colorFive;
   }

   @Override
   public long getColorSix() {
      return colorSix;
   }

   @Override
   public long getColorSeven() {
      return colorSeven;
   }

   static {
      // Reading gradientStops first ensures StickerColorValues has finished its initializer before
      // any slot is copied.
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      // Slots two and four reuse the white sticker text and white sticker background instead of
      // gradient entries, so changing those white values also changes this palette.
      colorTwo = StickerColorValues.whiteStickerText;
      // The other five slots take the matching gradientFirst, Third, Fifth, Sixth and Seventh
      // values; there are no second or fourth gradient entries here.
      colorOne = StickerColorValues.gradientFirst;
      colorThree = StickerColorValues.gradientThird;
      colorFour = StickerColorValues.whiteStickerBackground;
      colorFive = StickerColorValues.gradientFifth;
      colorSix = StickerColorValues.gradientSixth;
      colorSeven = StickerColorValues.gradientSeventh;
   }
}
