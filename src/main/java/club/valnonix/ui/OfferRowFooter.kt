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
        // Offers past the first two are shown as a count; with fewer than two offers this goes
        // negative. offersBatchSize is not read here.
        val remainder = offers.offers.size - 2
        OverflowCountCta(remainder, onLoadMore)
    }
}
