/*
 * Turns navigation changes into ScreenViewedEvent reports sent to the ResultListener, skipping an
 * immediate repeat of the same destination. The screen name comes from the back stack route when
 * one is available, and any name that fully matches a remotely configured regex is replaced by a
 * fixed placeholder. The regex list is built once, lazily, and shared by all later calls.
 */
package app.analytics2

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.ui.util.fillRouteTemplate
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.NavigationLoggingRegexList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.regex.PatternSyntaxException
import androidx.navigation.compose.ComposeNavigator
import remote.flow.currentArray
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import screenviews.ScreenViewedEvent

class ScreenViewedAnalyticsHandler(
    private val analyticsEventHandler: ResultListener,
    applicationScope: CoroutineScope,
    override val remoteConfig: RemoteConfig,
    coroutineContextProvider: CoroutineContextProvider
) : RemoteConfigProvider {

    /**
     * Starts only when first awaited, after which the Deferred holds the compiled list for every
     * later call. Unparseable JSON gives an empty list, so nothing is redacted, and each pattern
     * that fails to compile is dropped on its own.
     */
    private val deferredRegexes = applicationScope.async(start = CoroutineStart.LAZY, context = coroutineContextProvider.defaultContext) {
        val json = NavigationLoggingRegexList.currentArray()
        val jsonList = try {
            Json.decodeFromString(ListSerializer(String.serializer()), json)
        } catch (_: Exception) {
            emptyList()
        }

        jsonList.mapNotNull { string -> try { Regex(string) } catch (ex: PatternSyntaxException) { null } }
    }

    private val lastScreen = MutableStateFlow<NavDestination?>(null)

    suspend fun trackScreenView(navController: NavController, destination: NavDestination) {
        // Only the immediately preceding destination is compared, so visiting A, A, B, A logs A,
        // B, A.
        if (lastScreen.value == destination) {
            // Already logged this one. Don't log this again.
            return
        }

        lastScreen.value = destination

        val journeyScreenName = navController.currentBackStackEntry?.fillRouteTemplate()
        // A filled route template from the current back stack entry wins; without one, dialog
        // destinations use their class name, Compose destinations use their route, and anything
        // else falls back to "Unknown".
        val screenName: String = when {
            journeyScreenName == null && destination is DialogFragmentNavigator.Destination -> {
                destination.className
            }
            journeyScreenName == null && destination is ComposeNavigator.Destination -> {
                val route = destination.route
                if (route == null) {
                    "Unknown"
                } else {
                    route
                }
            }
            else -> journeyScreenName ?: "Unknown"
        }

        // matches requires the whole name to fit a pattern, not just a substring of it.
        val redactedName = if (deferredRegexes.await().any { screenName.matches(it) }) {
            "redacted_screen_name"
        } else {
            screenName
        }

        analyticsEventHandler.onFinished(ScreenViewedEvent(redactedName))
    }
}
