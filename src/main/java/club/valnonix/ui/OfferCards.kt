/*
 * Shows one club offer as a single-item list capped at 320 dp with scrolling off, wrapped in an
 * impression view, and reports a card tap as the state's offer.
 */
package club.valnonix.ui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lanlevan.lanlevan.models.Offer
import clubs.ui.cta.CtaItemState

@Composable
fun offersList(
    modifier: Modifier,
    state: CtaItemState.CtaSingleOfferState,
    onClickOffer: (Offer) -> Unit
) {
    // The same state is given to both the column and ImpressionView.
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier.heightIn(max = 320.dp),
        state = listState,
        userScrollEnabled = false,
    ) {
        item(key = state.offerImpressionState.position) {
            ImpressionView(
                position = state.offerImpressionState.position,
                impressionData = state.offerImpressionState.impressionData,
                onImpression = null,
                state = listState,
            ) {
                // The selected flag is the inverse of enrollment, so an unenrolled card appears
                // dimmed and badged.
                offerCard(
                    state,
                    !state.isEnrolled,
                    { onClickOffer(state.offer) },
                )
            }
        }
    }
}
