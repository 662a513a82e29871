/*
 * Singleton PromoColors for the promo sticker: a two-colour list plus background and text values,
 * all taken from StickerColorValues during class initialization.
 */
package designtokens;

import designtokens.StickerColors2.PromoColors;

import graphics.Color2;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class DarkPromoStickerColors implements PromoColors {
   @NotNull
   public static final DarkPromoStickerColors INSTANCE = new DarkPromoStickerColors();
   @NotNull
   public static final List<Color2> promoColors;
   public static final long promoBackground;
   public static final long promoText;

   @Override
   @NotNull
   public List<Color2> getColors() {
      return promoColors;
   }

   @Override
   public long getPromoText() {
      return promoBackground;
   }

   @Override
   public long getText() {
      return promoText;
   }

   @Override
   public boolean equals(Object other) {
      // Equal to any instance of this class and to nothing else, matching the constant hashCode
      // below.
      if (this == other) {
         return true;
      } else {
         return !(other instanceof DarkPromoStickerColors) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Fixed hash, consistent with equals treating every instance of this class as the same.
      return 107076019;
   }

   @Override
   @NotNull
   public String toString() {
      return "DarkPromoStickerColors";
   }

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      // Wraps the promo start and end values as Color2 objects in that order, so index 0 is
      // promoGradientStart and index 1 is promoGradientEnd.
      Color2[] colors = new Color2[]{new Color2(StickerColorValues.promoGradientStart), new Color2(StickerColorValues.promoGradientEnd)};
      // Built once here; every getColors call returns this same List through Kotlin's read-only
      // List type.
      promoColors = kotlin.collections.CollectionsKt.listOf(colors);
      promoBackground = StickerColorValues.promoBackground;
      promoText = StickerColorValues.promoText;
   }
}
