/*
 * Implements StickerStyle by handing back two singletons, ColorHolder as the colour scheme and
 * StickerColor as the shape scheme, both stored during class initialization.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

public final class ColorHolderProvider implements StickerStyle {
   @NotNull
   public static final ColorHolderProvider INSTANCE = new ColorHolderProvider();
   @NotNull
   public static final ColorHolder colorScheme;
   @NotNull
   public static final StickerColor shapeScheme;

   @Override
   @NotNull
   public ColorHolder getColorScheme() {
      return colorScheme;
   }

   @Override
   @NotNull
   public StickerColor getShapeScheme() {
      return shapeScheme;
   }

   static {
      // INSTANCE is built before these fields are set, but the getters read the fields at call
      // time, so creating INSTANCE first does no harm.
      colorScheme = ColorHolder.INSTANCE;
      shapeScheme = StickerColor.INSTANCE;
   }
}
