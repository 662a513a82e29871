/*
 * Shows a snackbar with a message, suspends until it closes, then routes the outcome to the
 * matching callback of a SnackBarState.
 */
package app.discover.carousel

import app.offers2.OfferDemographicsState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarResult

suspend fun SnackbarResultCoroutine(
    scaffoldState: ScaffoldState,
    message: String,
    actions: OfferDemographicsState,
) {
    val result = scaffoldState.snackbarHostState.showSnackbar(message)
    // The cast runs only after the snackbar has closed, so a state of another type throws
    // ClassCastException at that point.
    val actions = actions as OfferDemographicsState.SnackBarState
    when (result) {
        SnackbarResult.Dismissed -> actions.onDismissed()
        SnackbarResult.ActionPerformed -> actions.onActionPerformed()
    }
}
