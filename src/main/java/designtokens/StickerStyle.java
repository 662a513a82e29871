/*
 * Contract returning a ColorHolder as the color scheme and a StickerColor as the shape scheme.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

public interface StickerStyle {

    @NotNull
    ColorHolder getColorScheme();
    @NotNull
    StickerColor getShapeScheme();
}
