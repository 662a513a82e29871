package club.valnonix.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import clubs.ui.cta.CtaItemState.CtaMultiOfferState

class OfferRowFooter(
    private val offers: CtaMultiOfferState,
    private val onLoadMore: () -> Unit,
    private val offersBatchSize: Int,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Offers past the first batch of offersBatchSize are shown as a count, never below
        // zero.
        val remainder = (offers.offers.size - offersBatchSize).coerceAtLeast(0)
        OverflowCountCta(remainder, onLoadMore)
    }
}
