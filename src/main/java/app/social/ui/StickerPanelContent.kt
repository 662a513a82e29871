/*
 * Holds the sticker panel's inputs and, when composed, passes them unchanged to render.
 */
package app.social.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import com.lanlevan.lanlevan.social.models.StickerParameters
import socialstate.ThinningState

internal class StickerPanelContent(
    private val stickers: ThinningState.Success,
    private val positionCalculator: (Offset, Offset, Float, Float) -> Offset,
    private val onStickerSelected: (StickerParameters) -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int
) {
    @Composable
    fun Content() {
        // The stickers field's type only accepts a ThinningState.Success value.
        render(
            stickers,
            positionCalculator,
            onStickerSelected,
            onDismiss
        )
    }
}
