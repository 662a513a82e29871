/*
 * Turns a fixed set of callbacks and the receipt state into a function over LazyListScope, so the
 * receipt column can be filled by calling it. invoke reads the list state and scroll flags from
 * the state and requires the images to have finished loading. It then wraps the dismiss callback
 * and forwards everything in one call to ReceiptScreen.
 */
package receiptdetail2

import app.offers.model.ImagesState
import app.offers.model.ReceiptState
import androidx.compose.foundation.lazy.LazyListScope
import app.badge.FeedRow
import impressions.ItemEvent
import impressions.ScreenEvent

class ReceiptDetailsColumnContent(
    val state: ReceiptState,
    val item: ImagesState,
    val listener: (String) -> Unit,
    val onBrandClick: (String) -> Unit,
    val onTitleClick: (String) -> Unit,
    val onOpenImage: (String, Boolean, String) -> Unit,
    val onViewAnalytics: (Int, Int, String) -> Unit,
    val onClickSupport: () -> Unit,
    val onClickReview: () -> Unit,
    val onSeeOriginal: () -> Unit,
    val onClickRetry: (String) -> Unit,
    val onEditReceipt: (FeedRow.RecommenderCandidateWithSimilarityRow) -> Unit,
    val onClickBack: (String) -> Unit,
    val onViewTos: (String) -> Unit,
    val formatItemTitle: (Int, String) -> ItemEvent,
    val formatPrice: (Int, Boolean, Boolean, Map<String, Any>) -> ScreenEvent,
    val onDismiss: (String) -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        val state = state
        // The cast throws ClassCastException unless item is ImagesState.Loaded.Finished, so this
        // must be called only after loading has finished. onDismiss is wrapped in CtaTitleLambda
        // with 0 and passed between onClickBack and onViewTos.
        receiptdetail2.ReceiptScreen(
            item as ImagesState.Loaded.Finished,
            state.listState,
            state.hasScrolled,
            state.hasScrolledToEnd,
            listener,
            onBrandClick,
            onTitleClick,
            onOpenImage,
            onViewAnalytics,
            onClickSupport,
            onClickReview,
            onSeeOriginal,
            onClickRetry,
            onEditReceipt,
            onClickBack,
            CtaTitleLambda(0, onDismiss),
            onViewTos,
            formatItemTitle,
            formatPrice,
        )
    }
}
