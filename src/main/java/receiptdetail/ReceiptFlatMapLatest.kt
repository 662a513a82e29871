package receiptdetail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import offers.ui.FinishedReceipt
import offers.ui.OfferPreview
import offers.ui.ReceiptState
import receiptdetail3.ReceiptDetailCollector

/**
 * Transform applied to each [ReceiptState] of the flatMapLatest.
 *
 * For a [FinishedReceipt], collects the offer ids of every [OfferPreview.OfferPreviewer] item and
 * emits the small offer list items built for them downstream; any other state builds from an empty list.
 */
class ReceiptFlatMapLatest(private val viewModel: ReceiptDetailViewModel) {
    suspend operator fun invoke(
        upstream: FlowCollector<Any>,
        item: ReceiptState,
    ) {
        val builder = viewModel.buildSmallOfferCardUseCase
        val scope = viewModel.viewModelScope
        // Non-finished states leave this list empty, so an empty offer list is still built and
        // emitted.
        val offerIds =
            mutableListOf<String>().also { list ->
                if (item is FinishedReceipt) {
                    item.discoverability.forEach {
                        if (it is OfferPreview.OfferPreviewer) {
                            // Ids keep discoverability order, and duplicates across previewers are
                            // not removed.
                            list.addAll(it.offerSuggestions.map { suggestion -> suggestion.offerId })
                        }
                    }
                }
            }

        // Collection suspends until the built flow ends; under flatMapLatest, a newer receipt
        // state cancels it.
        builder.smallOfferListItemsUseCase(offerIds, scope).collect(ReceiptDetailCollector(upstream, builder))
    }
}
