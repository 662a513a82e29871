/*
 * Implements PaletteProvider with three singletons: StickerThemeSet as the colour set,
 * StickerColorThemes as the defaults and LightPromoStickerColors as the promo colours, each
 * assigned once in the static block.
 */
package designtokens;

import designtokens.StickerColors2.PromoColors;

import org.jetbrains.annotations.NotNull;

public final class ColorPalette implements PaletteProvider {
   @NotNull
   public static final ColorPalette INSTANCE = new ColorPalette();
   @NotNull
   public static final StickerThemeSet colorSet;
   @NotNull
   public static final StickerColorThemes defaults;
   @NotNull
   public static final LightPromoStickerColors promo;

   @Override
   @NotNull
   public ColorSetProvider getColorSet() {
      return colorSet;
   }

   @Override
   @NotNull
   public PromoColors getPromo() {
      return promo;
   }

   @Override
   @NotNull
   public ColorSetProvider getDefaults() {
      return defaults;
   }

   static {
      // The fields hold concrete classes while the getters return interfaces, so each class here
      // must implement ColorSetProvider or PromoColors for this to compile.
      colorSet = StickerThemeSet.INSTANCE;
      defaults = StickerColorThemes.INSTANCE;
      promo = LightPromoStickerColors.INSTANCE;
   }
}
