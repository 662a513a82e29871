/*
 * Implements StickerColorProvider by returning the StickerHighlight singleton, set during a static
 * block that loads several StickerInit classes before and after it.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class ThemeColors implements StickerColorProvider {
   @NotNull
   public static final ThemeColors INSTANCE = new ThemeColors();
   @NotNull
   public static final StickerHighlight highlight;

   @Override
   @NotNull
   public StickerHighlight getStickerColor() {
      return highlight;
   }

   static {
      // StickerInit1 is loaded before highlight is set, and StickerInit2, 14, 15 and 7 after it;
      // StickerInit7 in turn loads StickerInit10 and StickerInit4, so moving these reads changes
      // the class-loading order.
      int firstMarker = StickerInit1.marker;
      highlight = StickerHighlight.INSTANCE;
      int laterMarker = StickerInit2.marker;
      laterMarker = StickerInit14.marker;
      laterMarker = StickerInit15.marker;
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      laterMarker = StickerInit7.marker;
   }
}
