/*
 * Composes one pager page by logging an impression for the item at the given index. Below that it
 * stacks the large merchant card, a spacer and a label button whose alpha follows the swipe.
 */
package app.feed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.compose.units.VerticalSpacer
import app.nexus.cards.MerchantCardUiState
import app.merchant.card.MerchantCardConfigurations
import app.merchant.card.MerchantCard
import app.analytics.events8.MerchantCardImpression
import app.listeners.ResultListener

class PagerItemContent(
    private val items: List<MerchantCardUiState>,
    private val pagerState: PagerState,
    private val sourceState: Lazy<ResultListener>
) {
    @Composable
    operator fun invoke(index: Int) {
        // index comes from the pager and must lie within items; an index out of range throws.
        val item = items[index]
        val merchantId = item.merchant.merchant.id
        val scanSessionId = item.title.subtitle.text

        // The impression carries the same scan session id (taken from the subtitle text), position
        // and merchant id that ClickTrackingAction sends on a tap, so the two events can be
        // matched.
        displayErrorState(
            MerchantCardImpression(
                scanSessionId = scanSessionId,
                position = index,
                merchantId = merchantId
            ),
            null
        )

        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MerchantCard(
                item = item.merchant.merchant,
                configuration = MerchantCardConfigurations.largeConfiguration,
                onClick = ClickTrackingAction(item, index, sourceState)
            )
            VerticalSpacer(16)
            TextButton(
                text = item.label,
                iconRes = R.drawable.info_stroke,
                modifier = Modifier.graphicsLayer(
                    remember(pagerState, index) { GraphicsLayerAlpha(pagerState, index) }
                ),
                onClick = DispatchAction(
                    obj = item,
                    actionType = 0
                )
            )
        }
    }
}
