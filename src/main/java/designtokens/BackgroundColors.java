/*
 * Holds one background colour, copied from StickerColorValues.strongStickerText, and a reference
 * to the shared StickerRange singleton.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

public final class BackgroundColors {
   @NotNull
   public static final BackgroundColors INSTANCE = new BackgroundColors();
   public static final long background;
   @NotNull
   public static final StickerRange range;

   static {
      background = StickerColorValues.strongStickerText;
      range = StickerRange.INSTANCE;
   }
}
