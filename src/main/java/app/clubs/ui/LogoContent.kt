/*
 * Draws a milestone item's club logo from its URL in a row, after a horizontal spacer.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bones.spacing.spacers
import clubs.ui.cta.ClubsMilestoneItemState
import app.ui.testing.testTag

@Composable
fun LogoContent(state: ClubsMilestoneItemState) {
    Row {
        spacers().HorizontalSpacer()
        // The container size and the logo size are set separately; the "logo" tag lets tests find
        // it.
        ClubLogo(
            modifier = Modifier
                .size(LogoContainerSize)
                .testTag("logo", false),
            logoUrl = state.logoUrl,
            size = LogoSize,
        )
    }
}
