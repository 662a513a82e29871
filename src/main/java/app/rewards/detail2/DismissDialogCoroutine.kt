/*
 * Shows a snackbar carrying the message of the loaded discover state's demographics snackbar
 * effect. It calls onDismiss only when the snackbar ends without its action being taken.
 */
package app.rewards.detail2

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarResult
import app.flow.state.ScreenState
import app.fetch.state.OffersDemographicsEffect
import kotlinx.coroutines.CoroutineScope

class DismissDialogCoroutine(
    val dialogHost: ScaffoldState,
    val pageState: ScreenState,
    val onDismiss: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // showSnackbar suspends until the snackbar closes, so the result check below sees its
        // final outcome. Both casts throw if the state is not in the expected shape.
        val snackbarResult = dialogHost.snackbarHostState.showSnackbar(
            message = (pageState as ScreenState.LoadedDiscoverState).discoverSnackbarState.let { it as OffersDemographicsEffect.OffersDemographicsSnackbar }.message
        )
        if (snackbarResult === SnackbarResult.Dismissed) {
            onDismiss()
        }
    }
}
