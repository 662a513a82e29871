/*
 * Navigates to a pending deep link once the NavController has a current back stack entry, then
 * clears the link and calls dismiss() on the repository from deeplinkRepositoryLocal. The link
 * lives in saveable state keyed on the deeplink parameter. A LaunchedEffect keyed on readiness and
 * that state does the navigation, and failures go to the reporter from errorHandlingUtilsLocal.
 */
package app.notifications2

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.infra.ErrorReporter
import kotlinx.coroutines.delay
import app.di3.deeplinkRepositoryLocal
import app.di3.errorHandlingUtilsLocal

@Composable
internal fun DisposableDeeplink(
    navController: NavController,
    deeplink: String?,
    errorReporter: ErrorReporter?,
    actions: NotificationActions?,
) {
    val reporter = errorHandlingUtilsLocal.current.let { remember { it() } }
    val navActions = deeplinkRepositoryLocal.current.let { remember { it() } }
    // Keyed on deeplink, so a new link resets the state, while the null written after navigation
    // is kept when the state is saved and restored.
    val deeplinkState = rememberSaveable(deeplink) { mutableStateOf(deeplink) }
    // This is true only when the graph has a current entry, so navigation waits until the graph
    // exists.
    val backStackEntry = rememberUpdatedState(null != navController.currentBackStackEntryAsState().value)
    LaunchedEffect(
        backStackEntry.value, deeplinkState.value
    ) {
        if (!backStackEntry.value) return@LaunchedEffect
        try {
            val mlsLoadError = deeplinkState.value ?: return@LaunchedEffect
            delay(50)
            navController.navigate(Uri.parse(mlsLoadError))
            // The link is cleared only after navigate returns. If navigate throws, the link stays
            // pending. Clearing it restarts the effect, which then returns at the null check.
            deeplinkState.value = null
            navActions.dismiss()
        } catch (e: Exception) {
            // After an error the link stays set, and it is retried only when a key of the effect
            // changes.
            reporter.reportError(e, null)
        }
    }
}
