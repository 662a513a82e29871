/*
 * Exposes the StickerOutline singleton; because outline has a field initializer, it is set before
 * the static block, which then loads StickerInit6, StickerInit13 and StickerInit9 in that order.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

public final class StickerInit3 {
   @NotNull
   public static final StickerInit3 INSTANCE = new StickerInit3();
   @NotNull
   public static final StickerOutline outline = StickerOutline.INSTANCE;

   static {
      int marker = StickerInit6.marker;
      marker = StickerInit13.marker;
      marker = StickerInit9.marker;
   }
}
