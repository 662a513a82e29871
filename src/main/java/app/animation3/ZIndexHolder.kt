package app.animation3

import androidx.compose.runtime.MutableFloatState

/** What the animated layout step reads its z-index from (OfferPreviewTapListener variant 0, GraphicsLayerLambda). */
interface ZIndexHolder {
    /**
     * Mutable state, so readers see each write without a new holder.
     */
    val zIndex: MutableFloatState
}
