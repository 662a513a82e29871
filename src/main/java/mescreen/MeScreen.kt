package mescreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.me.navigation.MeNavRoute
import app.me.navigation.NavHostDestinationContent
import app.me.navigation.ScreenComposable
import org.greenrobot.eventbus.EventBus

/**
 * The Me tab (MeFragment's content): a Compose nav host of the Me routes, started at the Me screen. [navHostController] is the
 * fragment's nav controller (the main graph), which the Me screen's rows navigate out through; [deeplink], when it names one of
 * this host's routes (sampleapp:// or samplelink:// + the route, NavRoute.buildNavDeepLinks), opens that route over the Me screen.
 *
 * Written S9 (D2: the graph that registers the Me routes exists nowhere). Registered: MeNavRoute.Me (ScreenComposable) and
 * (S10) MeNavRoute.Settings2 (NavHostDestinationContent: the settings screen). Not registered yet: MeNavRoute.UpdateMe
 * (UpdateMeNavGraph: the account details screens don't build yet) and MeNavRoute.OssLibraries (no screen in the tree); the
 * row that opens them (account) has no destination until they are. The event bus is the app's (EventBusFactory: the default bus).
 */
@Composable
fun MeScreen(navHostController: NavController, deeplink: String?) {
    val navController = rememberNavController()
    val me = MeNavRoute.Me.instance
    NavHost(navController = navController, startDestination = me.toRouteString()) {
        composable(route = me.toRouteString(), deepLinks = me.buildNavDeepLinks) {
            ScreenComposable(navController, navHostController, EventBus.getDefault())
        }
        val settings = MeNavRoute.Settings2.instance
        composable(route = settings.toRouteString(), deepLinks = settings.buildNavDeepLinks) {
            NavHostDestinationContent(navController, navHostController)(this, it)
        }
    }
    LaunchedEffect(deeplink) {
        val uri = deeplink?.toUri() ?: return@LaunchedEffect
        if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
    }
}
