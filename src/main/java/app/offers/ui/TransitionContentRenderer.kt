/*
 * A composable that passes every parameter unchanged to OfferScreenWithModifier and adds no state
 * or layout of its own.
 */
package app.offers.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.offers.model.OfferCardState
import app.receipt2.ReceiptEvent.StandaloneOfferImpression
import h1.g0_2

@Composable
fun TransitionContentRenderer(
    modifier: Modifier,
    state: OfferCardState,
    lazyListState: g0_2,
    physicsConfig: StandaloneOfferImpression,
    feedback: Any?,
    onBack: () -> Unit
) {
    // Each argument is passed by name with the same value it was given, so the screen receives the
    // caller's modifier and callbacks as they are.
    OfferScreenWithModifier(
        modifier = modifier,
        state = state,
        lazyListState = lazyListState,
        physicsConfig = physicsConfig,
        feedback = feedback,
        onBack = onBack
    )
}
