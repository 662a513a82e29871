package designtokens;

/**
 * Ordering helper; loading it initializes StickerColorValues.
 */
public final class StickerInit2 {
   // Read by dependent initializers to force this class to load first.
   public static final int marker;

   static {
      marker = 0;
      long colorDietPrimary7 = StickerColorValues.gradientThird;
   }
}
