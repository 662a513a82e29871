/*
 * Passes the points display state, both offsets and the modifier straight through to
 * ReceiptScreens.ProgressIcons.
 */
package app.offers.ui

import receiptdetail.animation.PointsDisplay
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun OfferContentWrapper(data: PointsDisplay, offsetX: Float, offsetY: Float, modifier: Modifier) {
    ReceiptScreens.ProgressIcons(data, offsetX, offsetY, modifier)
}
