/*
 * Holds five screen callbacks and passes them to DorvaLioRoute when invoked in composition, so one
 * object can stand in for a composable lambda.
 */
package app.offers3

import androidx.compose.runtime.Composable
import app.location.permission.Location2
import com.eldatra.data.offers.api.models.OfferId
import retail.BelviNoCardData

class DorvaLioRouteRecomposeLambda(
    private val onRetailerSelected: (BelviNoCardData, Location2) -> Unit,
    private val onEnableLocation: () -> Unit,
    private val onOfferClick: (OfferId) -> Unit,
    private val onRefresh: () -> Unit,
    private val onDismiss: () -> Unit,
) {
  /**
   * The callbacks are passed by position, so their order must match DorvaLioRoute's parameter
   * order.
   */
  @Composable
  operator fun invoke() = DorvaLioRoute(
      onRetailerSelected,
      onEnableLocation,
      onOfferClick,
      onRefresh,
      onDismiss,
  )
}
