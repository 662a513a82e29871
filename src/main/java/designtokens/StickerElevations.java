/*
 * Contract exposing one non-null StickerElevationValues through getElevation.
 */
package designtokens;

import org.jetbrains.annotations.NotNull;

public interface StickerElevations {

    @NotNull
    StickerElevationValues getElevation();
}
