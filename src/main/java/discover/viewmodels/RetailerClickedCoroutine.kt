/*
 * Publishes a loaded retailer-details state to dorvaLioState, built from the preview's id, name
 * and logo, with the location manager's current location as source.
 */
package discover.viewmodels

import app.flow.state.RetailerDetailsState
import retailer.NearbyRetailerPreview

class RetailerClickedCoroutine(
    private val viewModel: DiscoverViewModel,
    private val retailer: NearbyRetailerPreview,
) {
    suspend operator fun invoke() {
        viewModel.dorvaLioState.value =
            RetailerDetailsState.Loaded(
                id = retailer.id,
                displayName = retailer.displayName,
                logoUrl = retailer.logo,
                source = viewModel.locationManager.getLocation(),
            )
    }
}
