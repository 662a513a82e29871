/*
 * Retailer state is either None or retailer details, whose user location may be null.
 */
package retailer2

import app.location.permission.Location2
import retail.BelviNoCardData

sealed interface RetailerState {
  data object None : RetailerState

  data class RetailerDetails(
    val retailer: BelviNoCardData,
    val userLocation: Location2?
  ) : RetailerState
}
