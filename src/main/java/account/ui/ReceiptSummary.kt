/*
 * Builds a receipt list row. A clickable, elevated surface reports the whole summary back to its
 * caller, and the row itself is a list item whose four slots show the retailer logo, the retailer
 * name, supporting text and trailing content.
 */
package account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import app.me.viewmodels.ReceiptSummary
import app.surface.Surface

@Composable
fun ReceiptSummaryItem(
    props: ReceiptSummary,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (ReceiptSummary) -> Unit,
) {
    // When enabled is false, the surface does not respond to clicks, so onClick never receives
    // props.
    Surface(
        modifier = modifier,
        elevation = 2.dp,
        enabled = enabled,
        onClick = {
            onClick(props)
        },
    ) {
        ReceiptSummaryContent(props)
    }
}

@Composable
fun ReceiptSummaryContent(
    props: ReceiptSummary,
) {
    // Vertical spacing of 4dp, centred, separates the title and subtitle slots inside the item.
    BonesListItem(
        modifier = Modifier.padding(16.dp),
        leading = {
            RetailerLogoContent(props)
        },
        title = {
            RetailerNameContent(props)
        },
        subtitle = {
            ReceiptSummarySupportingContent(props)
        },
        trailing = {
            ReceiptSummaryTrailingContent(props)
        },
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
    )
}
