package app.dorvalio

import retail.BelviNoCardData
import retailer2.RetailerState

/**
 * Pairs the retailer with the current location and switches the UI state to its details view.
 */
internal suspend fun DorvaLioViewModel.navigateToDetails(retailer: BelviNoCardData) {
    uiState.value = RetailerState.RetailerDetails(retailer, locationManager.getCurrentLocation())
}
