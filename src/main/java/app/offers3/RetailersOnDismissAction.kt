/*
 * Builds a dismiss callback that logs the see-all-offers tap and then runs the given onDismiss.
 */
package app.offers3

import analytics.retailer.NearbyRetailerEvent
import app.listeners.ResultListener

fun RetailersOnDismissAction(
    analytics: ResultListener,
    onDismiss: () -> Unit,
): () -> Unit = {
    analytics.onFinished(NearbyRetailerEvent.SeeAllOffersTapped)
    onDismiss()
}
