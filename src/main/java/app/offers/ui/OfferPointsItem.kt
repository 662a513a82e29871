/*
 * Inside a row, shows the offer card's points through ReceiptPointsView, with 4 dp of end padding
 * and an automation id.
 */
package app.offers.ui

import app.offers.model.OfferCardState
import app.ui.automation.automationId
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.OfferPointsItem(state: OfferCardState) {
    val pts = state.points
    // When the card has no points, nothing is emitted.
    if (pts != null) {
        ReceiptPointsView(
            pointsData = pts,
            modifier = Modifier.padding(end = 4.dp).automationId("offer_card_points", false)
        )
    }
}
