/*
 * Lays out one gift card alert as a single row: a 76dp card image on the left, a column with the
 * optional card name and subtitle, and the formatted denomination in the top right corner. A null
 * name or subtitle drops that line completely, and each text line is cut to one line with an
 * ellipsis. Every shown element carries its own automation id.
 */
package app.rewards.giftcards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import automation.automationId
import app.theme.LocalAppTypography
import colors.LocalColors
import app.coroutines2.formatCurrency

@Composable
fun AlertPagerContent(
    denomination: Int?,
    imageUrl: String,
    cardName: String?,
    subTitle: String?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(fraction = 1.0f)
            .padding(all = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Card image
        PlaceholderItem(
            modifier = Modifier
                .size(size = 76.dp)
                .automationId(id = "alert_pager_image"),
            url = imageUrl,
            tonalElevation = 2.dp
        )

        // Fixed 12dp gap between the image and the text column, whatever the text length.
        Spacer(modifier = Modifier.size(size = 12.dp))

        // Card info
        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.75F)
                .padding(horizontal = 0.dp, vertical = 6.dp)
        ) {
            // With a null cardName no title Text is composed, so the subtitle moves up into its
            // place.
            cardName?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .automationId(id = "alert_pager_title"),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.regular.medium
                )
            }
            // A null subTitle leaves the column holding only the title, or nothing when both are
            // null.
            subTitle?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .automationId(id = "alert_pager_subtitle"),
                    color = LocalColors.current.text.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.regular.small
                )
            }
        }
        // This weighted spacer takes the width left over by the unweighted children, which pushes
        // the denomination box to the right end of the row.
        Spacer(modifier = Modifier.weight(weight = 1F, fill = true))
        // The box is pinned to the top of the row, while the rest of the row is centred
        // vertically.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.Top)
                .padding(top = 6.dp, end = 6.dp)
        ) {
            // The denomination is widened to Double, or passed as null when absent, and the
            // formatted result is right-aligned.
            Text(
                formatCurrency(
                    1,
                    denomination?.toDouble()
                ),
                modifier = Modifier.automationId(id = "alert_pager_denomination"),
                textAlign = TextAlign.End,
                style = LocalAppTypography.current.bold.medium
            )
        }
    }
}
