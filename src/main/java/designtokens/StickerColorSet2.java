/*
 * Implements ColorSetProvider by mapping each of the eight roles to one of eight dark default
 * SolidColors singletons, with no singleton used for two roles; the mapping exists only in the
 * getters, not in field order.
 */
package designtokens;

import designtokens.StickerColors2.SolidColors;

import org.jetbrains.annotations.NotNull;

public final class StickerColorSet2 implements ColorSetProvider {
   @NotNull
   public static final StickerColorSet2 INSTANCE = new StickerColorSet2();
   @NotNull
   public static final DarkDefaultGreyStickerColors greyColors;
   @NotNull
   public static final DarkDefaultDarkBlueStickerColors darkBlueColors;
   @NotNull
   public static final DarkDefaultPurpleStickerColors purpleColors;
   @NotNull
   public static final DarkDefaultOrangeStickerColors orangeColors;
   @NotNull
   public static final DarkDefaultGreenStickerColors greenColors;
   @NotNull
   public static final DarkDefaultRedStickerColors redColors;
   @NotNull
   public static final DarkDefaultWhiteStickerColors whiteColors;
   @NotNull
   public static final DarkDefaultBlueStickerColors blueColors;

   @Override
   @NotNull
   public SolidColors getPrimary() {
      // Roles map to colours as follows: primary blue, secondary purple, accent grey, dark green,
      // light orange, strong dark blue, neutral white and promo set red.
      return blueColors;
   }

   @Override
   @NotNull
   public SolidColors getSecondary() {
      return purpleColors;
   }

   @Override
   @NotNull
   public SolidColors getAccent() {
      return greyColors;
   }

   @Override
   @NotNull
   public SolidColors getDark() {
      return greenColors;
   }

   @Override
   @NotNull
   public SolidColors getLight() {
      return orangeColors;
   }

   @Override
   @NotNull
   public SolidColors getStrong() {
      return darkBlueColors;
   }

   @Override
   @NotNull
   public SolidColors getNeutral() {
      return whiteColors;
   }

   @Override
   @NotNull
   public SolidColors getPromoSet() {
      return redColors;
   }

   static {
      // Each INSTANCE read triggers that class's static initializer, which for the purple, red and
      // white sets copies their values from StickerColorValues; no assignment reads another, so
      // their order does not change the results.
      greyColors = DarkDefaultGreyStickerColors.INSTANCE;
      darkBlueColors = DarkDefaultDarkBlueStickerColors.INSTANCE;
      purpleColors = DarkDefaultPurpleStickerColors.INSTANCE;
      orangeColors = DarkDefaultOrangeStickerColors.INSTANCE;
      greenColors = DarkDefaultGreenStickerColors.INSTANCE;
      redColors = DarkDefaultRedStickerColors.INSTANCE;
      whiteColors = DarkDefaultWhiteStickerColors.INSTANCE;
      blueColors = DarkDefaultBlueStickerColors.INSTANCE;
   }
}
