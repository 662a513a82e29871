/*
 * ToneProvider running from highlightColor at the start to stickerColor at the end, the values
 * StickerHighlight and StickerColor also hold.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class ToneDefaults implements ToneProvider {
   @NotNull
   public static final ToneDefaults INSTANCE = new ToneDefaults();
   public static final long end;
   public static final long start;

   @Override
   public long getStart() {
      return start;
   }

   @Override
   public long getEnd() {
      return end;
   }

   static {
      Pair<Float, Color2>[] pairs = StickerColorValues.gradientStops;
      end = StickerColorValues.stickerColor;
      start = StickerColorValues.highlightColor;
      // StickerInit16 is loaded last, after both tone values are copied.
      int marker = StickerInit16.marker;
   }
}
