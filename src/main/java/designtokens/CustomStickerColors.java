/*
 * SolidColors built from values the caller supplies rather than a singleton: the getters return
 * the stored longs, and without an equals override two instances compare by identity.
 */
package designtokens;

import designtokens.StickerColors2.SolidColors;

public final class CustomStickerColors implements SolidColors {
   public final long darkBackground;
   public final long darkText;

   public CustomStickerColors(long darkBackground, long darkText) {
      this.darkBackground = darkBackground;
      this.darkText = darkText;
   }

   @Override
   public long getBackground() {
      return this.darkBackground;
   }

   @Override
   public long getText() {
      return this.darkText;
   }
}
