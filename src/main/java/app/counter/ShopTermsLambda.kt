/*
 * Renders an OfferPage for a carousel section with the expanded flag and the retry, dismiss and
 * select callbacks given at construction.
 */
package app.counter

import androidx.compose.runtime.Composable
import app.layout.ApplyABSheetScope
import checkout.ui.ButtonState
import checkout.ui.ShopSection.Content.CarouselSection

private class ShopTermsLambda(
    private val layout: CarouselSection,
    private val expanded: Boolean,
    private val onDismiss: () -> Unit,
    private val onSelect: (ButtonState) -> Unit,
    private val onRetry: () -> Unit,
) {
    /**
     * This property is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var columnScope: ApplyABSheetScope

    @Composable
    operator fun invoke() {
        OfferPage(
            layout = layout,
            expanded = expanded,
            onRetry = onRetry,
            onDismiss = onDismiss,
            onSelect = onSelect
        )
    }
}
