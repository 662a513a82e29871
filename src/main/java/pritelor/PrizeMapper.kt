/*
 * Maps a network prize to a summary item, keeping title and subtitle, and carrying points only for
 * the points variant.
 */
package pritelor

import com.eldatra.data.rewards.impl.network.models.NetworkPrize
import app.rewards.model2.SummaryItem

fun NetworkPrize.toPrize(): SummaryItem = when (this) {
    is NetworkPrize.NetworkItem   -> SummaryItem.Item(
        title = title,
        subtitle = subtitle
    )
    is NetworkPrize.NetworkPoints -> SummaryItem.Points(
        title = title,
        subtitle = subtitle,
        points = points
    )
}
