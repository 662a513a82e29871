/*
 * Default GradientPalette with seven slots from the defaultGradient values of StickerColorValues,
 * except slots two and four, which both take whiteStickerBackground.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class GradientColorsDefault implements GradientPalette {
   @NotNull
   public static final GradientColorsDefault INSTANCE = new GradientColorsDefault();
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
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      // colorTwo is assigned first because colorFour copies it below.
      colorTwo = StickerColorValues.whiteStickerBackground;
      colorOne = StickerColorValues.defaultGradientFirst;
      colorThree = StickerColorValues.defaultGradientThird;
      // Reads the blank final colorTwo, so this line must stay after colorTwo's assignment or the
      // class will not compile; both slots then hold whiteStickerBackground.
      colorFour = colorTwo;
      colorFive = StickerColorValues.defaultGradientFifth;
      colorSix = StickerColorValues.defaultGradientSixth;
      colorSeven = StickerColorValues.defaultGradientSeventh;
   }
}
