/*
 * Fills the padded body of the rejected-receipt scaffold with the collapsing receipt column.
 * invoke applies the scaffold padding, requires the images to have finished loading, and remembers
 * a contact-support wrapper across recompositions. It then packs the remaining callbacks into a
 * ReceiptDetailsColumnContent, which the column calls to build its list. The changed, changed1 and
 * changed2 values captured at construction are reshaped into the flag words handed to the column.
 */
package receiptdetail2

import app.offers.model.ImagesState
import app.offers.model.ReceiptState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.offers.ui.FunctionAdapter
import app.offers.ui.ReceiptDetailsCollapsingLazyColumn
import app.badge.FeedRow
import impressions.ItemEvent
import impressions.ScreenEvent
import app.pendingresult.Url

class RejectedReceiptScaffoldContent(
    val uiState: ReceiptState,
    val imagesState: ImagesState,
    val onBack: () -> Unit,
    val onClickContactSupport: (String) -> Unit,
    val changed: Int,
    val loadImage: suspend (String, Int) -> Unit,
    val onClickViewOriginalReceipt: () -> Unit,
    val onClickRequestManualReview: () -> Unit,
    val onImageSelected: (Int) -> Unit,
    val changed1: Int,
    val changed2: Int,
    val onClickTosAnalytics: (List<Url>) -> Unit,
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
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        var changedFlags = p3
        // When the low bits of the incoming flags carry nothing about the padding, the composer is
        // asked whether the padding changed, and 4 or 2 is recorded accordingly.
        if ((p3 and 0xe) == 0) {
            changedFlags = p3 or (if (p2.changed(p1)) 4 else 2)
        }
        // When the resulting flags show an unchanged padding and skipping is allowed, the whole
        // body is skipped.
        if ((changedFlags and 0x5b) == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(p1)
            val listState = uiState.listState
            // Throws ClassCastException unless imagesState is Loaded.Finished; the column content
            // casts the same state again when it is called.
            val images = imagesState as ImagesState.Loaded.Finished
            val onTosClick = ImagesCallback(onClickTosAnalytics, imagesState)
            p2.startReplaceableGroup(1157296644)
            val changeInvalidated = p2.changed(onClickContactSupport)
            var rememberedValue = p2.rememberedValue()
            // The wrapper is rebuilt only when onClickContactSupport changes or nothing has been
            // remembered yet, so recompositions reuse one instance; the cast below fails unless
            // FunctionAdapter is callable as () -> Unit.
            if (changeInvalidated || rememberedValue == Composer.Empty) {
                rememberedValue = FunctionAdapter(onClickContactSupport, 1)
                p2.updateRememberedValue(rememberedValue)
            }
            p2.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val onContactSupport = rememberedValue as () -> Unit
            // Built again on every pass; onClickContactSupport fills the column's onDismiss slot.
            val content = ReceiptDetailsColumnContent(
                uiState,
                imagesState,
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
                onViewTos,
                formatItemTitle,
                formatPrice,
                onClickContactSupport,
            )
            // Forwards the relevant parts of the captured $changed flags to the column.
            val columnChanged = ((changed1 shr 12) and 0x380) or 0x40048
            // For example, with changed = 0xE00000 and changed2 = 0x1C00000, the two parts are 0x6
            // and 0x380, so columnChanged1 is 0x386.
            val columnChanged1 = ((changed shr 21) and 0xe) or ((changed2 shr 15) and 0x380)
            // The first flag word also adds the bits of changed shifted right by 9 and masked with
            // 0x380000.
            ReceiptDetailsCollapsingLazyColumn(
                images.images,
                images.imageState,
                onBack,
                onTosClick,
                onContactSupport,
                loadImage,
                onClickViewOriginalReceipt,
                modifier,
                null,
                listState,
                onClickRequestManualReview,
                null,
                onImageSelected,
                content,
                p2,
                columnChanged or ((changed shr 9) and 0x380000),
                columnChanged1
            )
        }
    }
}
