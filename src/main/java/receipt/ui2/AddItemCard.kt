/*
 * Renders a tappable, bordered "add item" card with a label and a plus icon, inside an
 * AnimatedVisibility that expands it vertically. A saveable flag sets the starting state. With
 * hideContent true, the card starts collapsed and a one-time effect opens it with the expand
 * animation. With hideContent false, the card shows at once with no animation.
 */
package receipt.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.image.AppImage
import app.resources.stringRes
import app.strings.R as StringsR
import app.surface.Surface
import app.text.Text
import app.theme.LocalAppColors
import app.typography.LocalAppTypography
import receipt.R

/**
 * The caller's modifier goes on the inner Surface, not the outer Box, so any size or padding
 * passed in shapes the card itself; onClick fires for taps anywhere on that Surface.
 */
@Composable
internal fun AddItemCard(
    hideContent: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Starts hidden when requested and is revealed on the first composition.
    var visible by rememberSaveable { mutableStateOf(hideContent.not()) }
    // Keyed on Unit, this runs once each time the card enters composition and changes state only
    // when visible was false. Because the flag is saved, a card restored after a configuration
    // change is already true and does not animate again.
    LaunchedEffect(Unit) {
        visible = true
    }
    Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart) {
        AnimatedVisibility(
            visible = visible,
            enter = expandVertically(),
            exit = ExitTransition.None,
        ) {
            // Order matters here. The 8dp horizontal padding sits outside the clip, leaving a gap
            // beside the card, and the rectangular background is drawn after clipping, so it takes
            // the 8dp rounded corners. The card is at least 80dp tall.
            Surface(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(color = LocalAppColors.current.background.primary, shape = RectangleShape)
                    .heightIn(min = 80.dp),
                border = BorderStroke(width = 1.dp, color = LocalAppColors.current.border.primary),
                onClick = onClick
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f gives the label all leftover width, which pushes the spacer and
                    // icon to the end edge.
                    Text(
                        text = stringRes(id = StringsR.string.prx_add_item_content_description),
                        modifier = Modifier.weight(1f),
                        style = LocalAppTypography.current.base.labelLargeEmphasized
                            .copy(color = LocalAppColors.current.text.accent.primary),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Color.Unspecified keeps the drawable's own colors; the icon reuses the
                    // label's string as its content description.
                    AppImage(
                        painter = painterResource(R.drawable.ic_purple_plus),
                        contentDescription = stringRes(id = StringsR.string.prx_add_item_content_description),
                        tint = Color.Unspecified,
                    )
                }
            }
        }
    }
}
