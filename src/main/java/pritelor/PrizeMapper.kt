package pritelor

import com.eldatra.data.rewards.impl.network.models.NetworkPrize
import app.rewards.model2.SummaryItem

fun NetworkPrize.toPrize(): SummaryItem = when (this) {
    is NetworkPrize.NetworkItem   -> SummaryItem.TextItem(
        text = title,
        description = subtitle
    )
    is NetworkPrize.NetworkPoints -> SummaryItem.PointsItem(
        text = title,
        description = subtitle,
        points = points
    )
}
