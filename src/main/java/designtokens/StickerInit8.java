package designtokens;

/**
 * Ordering helper; reading two values loads StickerColorValues.
 */
public final class StickerInit8 {
   // Read by dependent initializers to force this class to load first.
   public static final int marker;

   static {
      marker = 0;
      long colorDietPrimary5 = StickerColorValues.whiteStickerText;
      long colorDietPrimary3 = StickerColorValues.primaryColor;
   }
}
