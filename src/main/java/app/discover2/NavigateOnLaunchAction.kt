/*
 * Only while LidarDiscoverShelfFlag is off, hands the navigator a Viewed retailer-list entry point
 * event carrying the current location-permission result; with the flag on nothing is sent.
 */
package app.discover2

import analytics.retailer.NearbyRetailerEvent
import app.flags5.LidarDiscoverShelfFlag
import app.listeners.ResultListener
import discover.viewmodels.DiscoverViewModel2

fun NavigateOnLaunchAction(viewModel: DiscoverViewModel2, navigator: ResultListener) {
    with(viewModel) {
        if (!isEnabled(LidarDiscoverShelfFlag.INSTANCE)) {
            with(locationManager) {
                val event = NearbyRetailerEvent.RetailerListEntrypointEvent.Viewed(hasLocationPermission())
                navigator.onFinished(event)
            }
        }
    }
}
