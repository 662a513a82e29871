/*
 * Has no colour data of its own; initializing it makes StickerPresets initialize and build its
 * presets list.
 */
package designtokens;

import graphics.Color2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PromoList {
   @NotNull
   public static final PromoList INSTANCE = new PromoList();

   static {
      // Forces StickerPresets to initialize.
      List<Color2> presets = StickerPresets.presets;
   }
}
