/*
 * Shows the snackbar's message only when state is ShowSnackBar; Idle and every other state draw
 * nothing. state is fixed at construction, so the same instance always takes the same branch.
 */
package app.discover.carousel

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import app.offers2.OfferDemographicsState
import app.snackbar.showSnackBar

internal class SnackBarLambda(
    private val state: OfferDemographicsState,
) : Function3<SnackbarData, Composer, Int, Unit> {
    override fun invoke(snackBarData: SnackbarData, composer: Composer, changed: Int) {
        when (state) {
            is OfferDemographicsState.Idle -> {}
            is OfferDemographicsState.Event.ShowSnackBar -> {
                showSnackBar(0, null, snackBarData.message, composer)
            }
            else -> {}
        }
    }
}
