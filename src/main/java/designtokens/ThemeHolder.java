/*
 * Implements StickerElevations by returning the StickerInit3 singleton as the elevation, stored
 * after ElevationInit.marker has been read.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

public final class ThemeHolder implements StickerElevations {
   @NotNull
   public static final ThemeHolder INSTANCE = new ThemeHolder();
   @NotNull
   public static final StickerInit3 elevation;

   @Override
   @NotNull
   public StickerInit3 getElevation() {
      return elevation;
   }

   static {
      int marker = ElevationInit.marker;
      elevation = StickerInit3.INSTANCE;
   }
}
