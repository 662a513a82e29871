/*
 * Builds a milestone offer card: a cropped background image that fills the available space, then a
 * list item with the club logo leading and the milestone texts as content.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.bones.BonesListItem
import app.brandimage.NetworkImage
import clubs.ui.cta.ClubsMilestoneItemState
import app.ui.testing.testTag

@Composable
fun OfferCardContent(state: ClubsMilestoneItemState) {
    // Crop scales the image to cover the whole area and cuts off the edges that overflow.
    NetworkImage(
        modifier = Modifier
            .fillMaxSize()
            .testTag("background", false),
        source = state.backgroundImageUrl,
        contentScale = ContentScale.Crop,
    )

    // Both slots read the same state, so the logo and texts belong to the same item as the
    // background.
    BonesListItem(
        leadingContent = { LogoContent(state) },
        content = { MilestoneTextContent(state) },
    )
}
