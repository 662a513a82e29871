/*
 * Holds either nothing or one retailer's id, name and optional url and location to show.
 */
package app.flow.state

import app.location.permission.Location2

sealed interface RetailerDetailsState {
    data object Idle : RetailerDetailsState

    data class ShowRetailerDetails(
        val id: String,
        val name: String,
        val url: String?,
        val location: Location2?,
    ) : RetailerDetailsState
}
