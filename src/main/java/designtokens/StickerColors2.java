/*
 * Common text-colour contract with two variants: SolidColors adds a background, PromoColors adds a
 * colour list and a promo text value.
 */
package designtokens;

import graphics.Color2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StickerColors2 {
   long getText();

   public interface SolidColors extends StickerColors2 {
      long getBackground();
   }

   public interface PromoColors extends StickerColors2 {
      @NotNull
      List<Color2> getColors();

      long getPromoText();
   }
}
