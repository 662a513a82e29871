package designtokens;

/**
 * Ordering helper; it loads StickerColorValues.
 */
public final class StickerInit13 {
   // Read by dependent initializers to force this class to load first.
   public static final int marker;

   static {
      marker = 0;
      long colorDietPrimary2 = StickerColorValues.baseColor;
   }
}
