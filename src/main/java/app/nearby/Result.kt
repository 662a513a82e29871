/*
 * Outcome of fetching retailer details: the details, or a bare error.
 */
package app.nearby

import retailer.NearbyRetailerDetails

internal sealed interface Result {
    data class Success(
        val data: NearbyRetailerDetails
    ) : Result

    data object Error : Result
}
