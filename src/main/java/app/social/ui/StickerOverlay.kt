/*
 * Lays out a sticker screen column: the sticker panel with 16dp horizontal and 24dp vertical
 * padding, then an add-sticker button. The panel gets the offset calculator and the release
 * callback. Adding a sticker goes through the separate button, not the panel.
 */
package app.social.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.social.state.StickerListState
import app.social.ui.StickerPanelContent

@Composable
fun StickerOverlay(
    state: StickerListState.Success,
    calculateOffset: (IntOffset) -> DpOffset,
    onStickerReleased: (StickerItem, IntOffset) -> Unit,
    onAddSticker: (ActivityType) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The panel's own add callback is an empty lambda, so pressing add inside the panel has no
        // effect. Only AddStickerButton calls onAddSticker.
        StickerPanelContent(
            state = state,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            calculateOffset = calculateOffset,
            onStickerReleased = onStickerReleased,
            onAddStickerPressed = {},
        )
        // The button is wrapped in AnimatedVisibility with visible fixed to true. Its fade-in and
        // fade-out are each 100ms tweens with linear easing.
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 100,
                    easing = LinearEasing,
                ),
            ),
            exit = fadeOut(
                animationSpec = tween(
                    durationMillis = 100,
                    easing = LinearEasing,
                ),
            ),
        ) {
            // onAddSticker is passed through unchanged and receives the ActivityType chosen by the
            // button.
            AddStickerButton(onAddStickerPressed = onAddSticker)
        }
    }
}
