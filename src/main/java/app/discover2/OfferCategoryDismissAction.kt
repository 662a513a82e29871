package app.discover2

import discover.viewmodels.DiscoverViewModel2
import app.listeners.ResultListener
import analytics.retailer.NearbyRetailerEvent

class OfferCategoryDismissAction(
    val analyticsSink: ResultListener,
    val viewModel: DiscoverViewModel2,
    val onDismiss: () -> Unit,
) : () -> Unit {
    /**
     * Sends a retailer-list entrypoint tap event before calling onDismiss.
     */
    override fun invoke() {
        // The event carries whether location permission is held at the moment of the tap.
        val event = NearbyRetailerEvent.RetailerListEntrypointEvent.Tapped(
            viewModel.locationManager.hasLocationPermission()
        )
        analyticsSink.onFinished(event)
        onDismiss()
    }
}
