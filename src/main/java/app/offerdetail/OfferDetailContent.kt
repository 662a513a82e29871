/*
 * Public entry that hands the connection state and both callbacks straight to OfferDetailsError,
 * adding nothing else.
 */
package app.offerdetail

import androidx.compose.runtime.Composable
import app.offers.detail.OfferDetailState

/**
 * offer detail content
 */
@Composable
public fun OfferDetailContent(
    state: OfferDetailState.ConnectionState2,
    onOfferClick: () -> Unit,
    onRetry: () -> Unit,
) {
    OfferDetailsError(state, onOfferClick, onRetry)
}
