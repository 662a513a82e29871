/*
 * Holds a single reference to the StickerBorderConstants singleton, assigned when this class
 * initializes.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

public final class PromoHolder {
   @NotNull
   public static final PromoHolder INSTANCE = new PromoHolder();
   @NotNull
   public static final StickerBorderConstants border;

   static {
      border = StickerBorderConstants.INSTANCE;
   }
}
