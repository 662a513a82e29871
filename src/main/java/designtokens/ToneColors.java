/*
 * ToneProvider whose start is whiteStickerText and whose end is shadowAccent, both copied from
 * StickerColorValues at class initialization.
 */
package designtokens;

import graphics.Color2;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class ToneColors implements ToneProvider {
   @NotNull
   public static final ToneColors INSTANCE = new ToneColors();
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
      end = StickerColorValues.shadowAccent;
      start = StickerColorValues.whiteStickerText;
      // StickerInit12 loads only after both tone values are set, at the very end of this
      // initializer.
      int marker = StickerInit12.marker;
   }
}
