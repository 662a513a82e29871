package designtokens;

import designtokens.StickerColors2.SolidColors;

import org.jetbrains.annotations.NotNull;

/**
 * Names eight colour roles, primary through promo set; an implementation maps each role to a
 * SolidColors with a background and a text value.
 */
public interface ColorSetProvider {
   @NotNull
   SolidColors getPrimary();

   @NotNull
   SolidColors getSecondary();

   @NotNull
   SolidColors getAccent();

   @NotNull
   SolidColors getDark();

   @NotNull
   SolidColors getLight();

   @NotNull
   SolidColors getStrong();

   @NotNull
   SolidColors getNeutral();

   @NotNull
   SolidColors getPromoSet();
}
