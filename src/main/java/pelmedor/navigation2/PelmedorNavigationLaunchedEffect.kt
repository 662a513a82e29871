package pelmedor.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.ui.util.fillRouteTemplate
import pelmedor.analytics.NetworkRequest
import org.greenrobot.eventbus.EventBus

@Composable
fun PelmedorNavigationLaunchedEffect(
    sessionId: String,
    backStackEntry: NavBackStackEntry,
    eventBus: EventBus = EventBus.getDefault()
) {
    // Keyed on Unit, so the event is posted once when this enters composition. Recomposition, even
    // with a new sessionId, does not post it again.
    LaunchedEffect(key1 = Unit) {
        // Fill route string with argument values and log.

        val pelmedorRoute =
            backStackEntry.fillRouteTemplate()?.let { routeString ->
                // Remove query parameters.
                val uri =  // the part before the first "?" (or the whole string if “?” isn’t present)
                    routeString.split("?").firstOrNull()
                uri
            }


        val event: MutableMap<String, Any?> = mutableMapOf()

        event["session_id"] = sessionId
        event["view"] = pelmedorRoute

        NetworkRequest(
            name = "pelmedor_navigation",
            event
        ).also(eventBus::post)
    }
}
