/*
 * Renders the e-receipt points card. PointsCard wraps PelmedorWidget in ImpressionView, passing
 * the vertical LazyListState and no horizontal state. PelmedorWidget places PelmedorWidgetContent
 * inside OfferCardContainer, and the same onClick reaches both the container and the content.
 */
package app.offers.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.boost3.BoostTier
import app.receipt2.ReceiptEvent
import receiptdetail.animation.PointLabel

/**
 * E-receipt points card composables.
 */
internal object PointsCardViews {

    /**
     * Accepts any ReceiptEvent as the impression, not only an offer impression. It always passes
     * R.drawable.pelmedor_widget_preview as the preview image. The modifier defaults to an empty
     * Modifier.
     */
    @Composable
    internal fun PointsCard(
        modifier: Modifier = Modifier,
        label: String,
        title: String,
        description: String?,
        points: PointLabel,
        boostTier: BoostTier,
        verticalScrollState: LazyListState,
        impressionEvent: ReceiptEvent,
        componentKey: Any?,
        onClick: () -> Unit,
    ) {
        ImpressionView(
            componentKey = componentKey,
            impression = impressionEvent,
            horizontalScrollState = null,
            verticalScrollState = verticalScrollState,
        ) {
            // Arguments are positional, and PelmedorWidget takes boostTier before points, the
            // reverse of this function's parameters, so keep the order when editing.
            PelmedorWidget(
                label,
                title,
                boostTier,
                points,
                onClick,
                modifier,
                description,
                R.drawable.pelmedor_widget_preview,
            )
        }
    }

    /**
     * E-receipt widget card; boosted tiers get the highlighted card treatment.
     */
    @Composable
    internal fun PelmedorWidget(
        label: String,
        title: String,
        boostTier: BoostTier,
        points: PointLabel,
        onClick: () -> Unit,
        modifier: Modifier,
        description: String?,
        previewImage: Int?,
    ) {
        // thenIf adds boostedHighlight only when the tier is not NONE. For example, with
        // BoostTier.NONE the caller's modifier reaches the container unchanged.
        OfferCardContainer(
            onClick,
            modifier.thenIf(boostTier != BoostTier.NONE) { boostedHighlight() },
        ) {
            PelmedorWidgetContent(points, title, label, boostTier, previewImage, onClick, description)
        }
    }
}
