package designtokens;

import graphics.Color2;

import kotlin.Pair;

/**
 * Ordering helper; it loads StickerColorValues, then StickerInit8.
 */
public final class StickerInit5 {
   // Read by dependent initializers to force this class to load first.
   public static final int marker;

   static {
      marker = 0;
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      // Chains StickerInit8 so BackgroundSet gets both through one read.
      int nextMarker = StickerInit8.marker;
   }
}
