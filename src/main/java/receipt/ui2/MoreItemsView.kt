/*
 * Renders a full-width row with a localized heading on the left and a chevron on the right, whose
 * angle follows the caller's expanded flag. The only state is the animated angle held by
 * animateFloatAsState. Each change to expanded therefore animates the chevron toward 0 or 180
 * degrees instead of snapping.
 */
package receipt.ui2

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import k3.h_2
import q2.q0_2
import r1.f4_2
import spacing.RowSpacer
import stringres.R
import strings.localizedString
import text.AppText
import typography.LocalAppTypography

/**
 * "More items" label whose chevron points up when expanded and rotates down when collapsed.
 */
@Composable
fun MoreItemsLabel(expanded: Boolean) {
    // animateFloatAsState starts at its first target, so a label first shown collapsed is already
    // at 180 degrees without animating. Only later flips of expanded animate.
    val rotation = animateFloatAsState(if (expanded) 0f else 180f, label = "CorrectionsMoreCardLabel")
    Row(
        modifier = Modifier
            .padding(vertical = 6.dp)
            .background(q0_2.f, RectangleShape)
            .fillMaxWidth()
            .heightIn(min = 72.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the heading all leftover width, which keeps the spacer and 24dp chevron
        // pinned to the right edge however long the text is.
        AppText(
            text = localizedString(R.string.prx_more_items_text),
            modifier = Modifier.weight(1f),
            style = LocalAppTypography.current.heading.large,
        )
        RowSpacer(8.dp)
        f4_2.b(
            h_2.b(icons.R.drawable.chevron_up),
            null,
            Modifier
                .size(24.dp)
                .rotate(rotation.value),
        )
    }
}
