package retailerstate

import retailer.NearbyRetailerDetails

/**
 * A retailer page's retailer: loading, loaded (the backend's details and the name the page shows), or failed (the name the
 * page was opened with).
 */
sealed interface RetailerUiState {
    data object Loading : RetailerUiState

    data class Loaded(val retailer: NearbyRetailerDetails, val name: String) : RetailerUiState

    data class Error(val name: String) : RetailerUiState
}
