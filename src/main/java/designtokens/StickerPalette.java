/*
 * Second PaletteProvider alongside ColorPalette: StickerColorSet2 is the colour set,
 * DarkStickerColorScheme the defaults and DarkPromoStickerColors the promo colours.
 */
package designtokens;

import designtokens.StickerColors2.PromoColors;

import org.jetbrains.annotations.NotNull;

public final class StickerPalette implements PaletteProvider {
   @NotNull
   public static final StickerPalette INSTANCE = new StickerPalette();
   @NotNull
   public static final StickerColorSet2 colorSet;
   @NotNull
   public static final DarkStickerColorScheme defaults;
   @NotNull
   public static final DarkPromoStickerColors promo;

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
      // Reading StickerColorSet2.INSTANCE first runs its initializer, which sets all eight of its
      // colour sets before the defaults and promo singletons load.
      colorSet = StickerColorSet2.INSTANCE;
      defaults = DarkStickerColorScheme.INSTANCE;
      promo = DarkPromoStickerColors.INSTANCE;
   }
}
