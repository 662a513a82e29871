/*
 * Stacks a milestone item's texts in a right-aligned column: an optional top line, the header, a
 * spacer, then the bottom line. Each line is coloured from its hex string and tagged for tests.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones.spacing.spacers
import app.bones.text.BonesText
import app.bones.text.ResizableText
import clubs.ui.cta.ClubsMilestoneItemState
import app.theme.LocalAppTheme
import app.ui.color.parseHexColor
import app.ui.testing.testTag

@Composable
fun RowScope.MilestoneTextContent(state: ClubsMilestoneItemState) {
    Column(
        modifier = Modifier.padding(end = 16.dp),
        horizontalAlignment = Alignment.End
    ) {
        // When top is null the line is left out entirely, so the header becomes the first row.
        state.top?.let { topText ->
            BonesText(
                text = topText.text,
                modifier = Modifier.testTag("top_text", false),
                color = topText.color.parseHexColor(),
                style = LocalAppTheme.current.bodyStyles.secondary,
            )
        }

        // maxFontSize is the medium heading style's own font size, so the header is capped at the
        // theme size.
        ResizableText(
            text = state.header.text,
            modifier = Modifier.testTag("header_text", false),
            color = state.header.color.parseHexColor(),
            style = LocalAppTheme.current.headingStyles.medium,
            maxFontSize = LocalAppTheme.current.headingStyles.medium.fontSize,
        )
        // The spacer sits only between the header and the bottom text; the top line and the header
        // are not separated.
        spacers().VerticalSpacer()
        BonesText(
            text = state.bottom.text,
            modifier = Modifier.testTag("bottom_text", false),
            color = state.bottom.color.parseHexColor(),
            style = LocalAppTheme.current.bodyStyles.secondary,
        )
    }
}
