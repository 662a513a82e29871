/*
 * Composable that reports a screen view to analytics each time the NavHostController moves to a
 * new destination. It builds an analytics handler once per composition, wraps it in a
 * NavDestinationListener and registers that listener in a DisposableEffect. The listener is
 * removed again when the effect leaves composition.
 */
package app.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalInspectionMode
import app.analytics2.ScreenViewedAnalyticsHandler
import app.di3.ScreenViewedAnalyticsHandlerCreatorAccessor
import androidx.navigation.NavHostController

@Composable
public fun RouteViewedAnalyticsEffect(navHostController: NavHostController) {
    // Inspection mode, such as a preview, returns before anything is registered or created.
    if (LocalInspectionMode.current) {
        return
    }
    val coroutineScope = rememberCoroutineScope()
    val factory = ScreenViewedAnalyticsHandlerCreatorAccessor.factory.current
    // The handler is created once by remember. If the factory returns some other type, the as cast
    // throws ClassCastException.
    val screenViewedAnalyticsHandler = remember { factory.invoke() as ScreenViewedAnalyticsHandler }
    val onDestinationChangedListener = NavDestinationListener(coroutineScope, screenViewedAnalyticsHandler)
    // The key is Unit, so this runs only on the first composition. Listeners built in later
    // recompositions are never registered.
    DisposableEffect(
        key1 = Unit,
        effect = {
            navHostController.addOnDestinationChangedListener(onDestinationChangedListener)
            NavListenerDisposable(navHostController, onDestinationChangedListener)
        },
    )
}
