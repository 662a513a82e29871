/*
 * Lays out a retailer header row that has content only for the OnlyAtRetailers state: an icon
 * button held at the start and, centered across the full width, a label followed by the formatted
 * retailer count. Any other RetailerHeaderState leaves the outer Row empty.
 */
package app.offerdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.unit.dp
import app.offers.detail.RetailerHeaderState
import ui.strings.LocaleStrings
import app.resources4.StringIds
import designsystem.Text
import theme.appColors
import typography.LocalAppTypography

@Composable
fun RetailerAlignedTextContent(
    priceState: RetailerHeaderState,
    onClick: () -> Unit,
) {
    val spacing = 8.dp
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // For every state other than OnlyAtRetailers nothing is drawn inside the Row.
        if (priceState is RetailerHeaderState.OnlyAtRetailers) {
            Box(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            ) {
                // The Box stacks the button and the text row, so the button sits at the vertical
                // center of the start edge while the text stays centered on the full width rather
                // than in the space left after the button.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.size(24.dp).align(Alignment.CenterStart),
                    content = RetailerRowSingletons.iconContent,
                )
                Row(
                    modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(spacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both texts align on their first baseline, so the label and the count line up
                    // even though they use different text styles.
                    Text(
                        text = LocaleStrings.stringResource(StringIds.only_at_retailers),
                        modifier = Modifier.alignBy(FirstBaseline),
                        style = LocalAppTypography.current.text.label,
                    )
                    Text(
                        text = String.format("%,d", priceState.retailerCount),
                        modifier = Modifier.alignBy(FirstBaseline),
                        color = appColors().content.accent,
                        style = LocalAppTypography.current.text.labelStrong,
                    )
                }
            }
        }
    }
}
