package designtokens;

/**
 * Ordering helper; it initializes StickerInit10, then StickerInit4.
 */
public final class StickerInit7 {
   // Read by dependent initializers to force this class to load first.
   public static final int marker;

   static {
      marker = 0;
      int firstMarker = StickerInit10.marker;
      int secondMarker = StickerInit4.marker;
   }
}
