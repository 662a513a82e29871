package designtokens;

/**
 * Ordering helper whose only job is loading StickerColorValues.
 */
public final class StickerInit1 {
   // Read by dependent initializers to force this class to load first.
   public static final int marker;

   static {
      marker = 0;
      long colorDietPrimary8 = StickerColorValues.baseColor;
   }
}
