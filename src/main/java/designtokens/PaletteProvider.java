/*
 * Bundles a palette: a colour set, default colours and promo colours.
 */
package designtokens;

import designtokens.StickerColors2.PromoColors;

import org.jetbrains.annotations.NotNull;

public interface PaletteProvider {
   @NotNull
   ColorSetProvider getColorSet();

   @NotNull
   PromoColors getPromo();

   @NotNull
   ColorSetProvider getDefaults();
}
