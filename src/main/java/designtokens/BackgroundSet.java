/*
 * Implements BackgroundProvider by returning the BackgroundColors singleton, which the static
 * block assigns between two class-loading reads.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

public final class BackgroundSet implements BackgroundProvider {
   @NotNull
   public static final BackgroundSet INSTANCE = new BackgroundSet();
   @NotNull
   public static final BackgroundColors backgroundColors;

   @Override
   @NotNull
   public BackgroundColors getBackground() {
      return backgroundColors;
   }

   static {
      // Reading StickerInit5.marker loads StickerInit5, and through it StickerInit8, before
      // BackgroundColors; StickerInit11 is loaded afterwards.
      int markerBefore = StickerInit5.marker;
      backgroundColors = BackgroundColors.INSTANCE;
      int markerAfter = StickerInit11.marker;
   }
}
