package designtokens;

import org.jetbrains.annotations.NotNull;

/**
 * Groups five component colour holders behind ordinal getters, StickerAccent first through
 * DarkDefaultStickerConstants fifth.
 */
public interface ComponentProvider {
   @NotNull
   StickerAccent getFirst();

   @NotNull
   DarkStickerColorConstants getSecond();

   @NotNull
   StickerShadow getThird();

   @NotNull
   StickerColorLists getFourth();

   @NotNull
   DarkDefaultStickerConstants getFifth();
}
