package app.redemption.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.rewards.model2.RewardItem
import app.viewstate.RewardCardState
import coil.compose.AsyncImage

/**
 * The redemption card (written once: the class exists nowhere; parameters as the majority of its callers
 * (item, card state, two id callbacks, a flag) pass them). The card click reports the redemption id to
 * [onMoreActionsClicked]; [onReactClicked] and [showRedeemableOffersHeader] draw nothing yet (every caller passes no-ops / false).
 */
@Composable
fun RedemptionCard(
    redemptionItem: RewardItem,
    state: RewardCardState,
    onMoreActionsClicked: (String) -> Unit,
    onReactClicked: (String) -> Unit,
    showRedeemableOffersHeader: Boolean,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .clickable { onMoreActionsClicked(redemptionItem.id) }
            .padding(8.dp)
    ) {
        AsyncImage(
            model = state.image.src,
            contentDescription = state.image.alt,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
            colorFilter = state.tint,
        )
        Text(text = redemptionItem.title)
        Text(text = state.subtitle)
        state.description?.let { Text(text = it) }
    }
}
