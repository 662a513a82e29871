package app.drarifen

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import app.rewards.state.MilestoneCardState

@Composable
fun BoxWithConstraintsScope.BoxWithConstraintsContent(
    item: MilestoneCardState,
    selectedState: MutableState<Alignment.Vertical>
) {
    // Switch to vertical centering once the available width is no larger than the image size.
    if (maxWidth <= imageSize) {
        selectedState.value = Alignment.CenterVertically
    }

    // The sticker section is drawn on every call, whether or not the alignment was changed above.
    stickerSection(
        item.header,
        item.subHeader,
        item.stickers,
        item.points,
        item.promotionPoints
    )
}
