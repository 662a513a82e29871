/*
 * Renders one timeline item from the video ad player's item list as full-width, centred text with
 * side and bottom padding. It uses the body style from the local WeGo style canvas, recoloured
 * with the overlay text and background colours from BonesLocals. The index is expected to be
 * within items, and ScreenCallbacks branch 0 supplies indices below the size it read.
 */
package app.video.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import app.style.wego.WeGoStyleDefaults
import videoads.VideoAdState

@Composable
fun LazyItemScope.TimelineItemContent(
    state: VideoAdState,
    index: Int,
) {
    // An index outside the current items throws here; the item's value is shown through toString.
    val annotation = state.player.itemList().items[index]
    TextComponent(
        text = annotation.value.toString(),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 20.dp),
        textAlign = TextAlign.Center,
        style =
            WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.body.copy(
                color = BonesLocals.current.colors.overlayText,
                background = BonesLocals.current.colors.overlayTextBackground,
            ),
    )
}
