/*
 * Navigates to a nearby retailer's details by setting the view model's event flow to a details
 * destination built from the preview, with the current location as source.
 */
package discover.viewmodels

import app.offers2.Navigation
import retailer.NearbyRetailerPreview

class NearbyRetailerDetailsCoroutine(
    private val viewModel: NewDiscoverViewModel,
    private val retailer: NearbyRetailerPreview,
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.value =
            Navigation.Destination.ToRetailerDetails(
                id = retailer.id,
                displayName = retailer.displayName,
                logoUrl = retailer.logo,
                source = viewModel.locationManager.getLocation(),
            )
    }
}
