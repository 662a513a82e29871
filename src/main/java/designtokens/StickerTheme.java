/*
 * Contract for a full sticker theme: getColors returns StickerColors and getTypography returns
 * StickerCatalog, alongside the spacing, elevation and shape groups.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

public interface StickerTheme {
    @NotNull
    StickerColorConfig getSpacing();

    @NotNull
    StickerColorGroups getElevation();

    @NotNull
    ColorPairs getShapes();

    @NotNull
    StickerColors getColors();

    @NotNull
    StickerCatalog getTypography();
}
