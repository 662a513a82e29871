package designtokens;

import graphics.Color2;

import kotlin.Pair;

/**
 * Ordering helper; reading marker initializes StickerColorValues.
 */
public final class StickerInit10 {
   // Read by dependent initializers to force this class to load first.
   public static final int marker;

   static {
      marker = 0;
      // Forces StickerColorValues to initialize.
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
   }
}
