package pelmedor.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.di2.AppComponentProvider
import com.lanlevan.lanlevan.AppComponent
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import pelmedor.ui.PelmeDorLandingScreen
import pelmedor.navigation.PelmedorNavigator

/**
 * The pelmedor (e-receipt provider) screens PelmeDorFragment hosts, over PelmeDorRoute. The fragment's
 * arguments give the start route (the landing when none); [navControllerActivity] is the activity's
 * controller for leaving the graph, [nav] the navigator the connect screens use.
 */
object PelmedorNavGraph {
    @Composable
    fun showPelmedorNavGraph(
        navController: NavHostController,
        startDestination: String?,
        navControllerActivity: NavController,
        nav: PelmedorNavigator,
        sharePelmedorAction: (() -> Unit)?,
        exitClickAction: (() -> Unit)?,
    ) {
        // Opening the e-receipt screens starts a session (the singleton session id repository's getLabel); its id goes with
        // their analytics events.
        val sessionId = remember { (AppComponentProvider.appComponent as AppComponent).pelmedorSessionIdProvider.get().getLabel() }
        NavHost(
            navController = navController,
            startDestination = startDestination ?: PelmeDorRoute.Landing.toRouteString(),
        ) {
            // The landing: the providers and their connection states. Its provider taps lead to the connect routes
            // below, which are not registered yet, so they stay inert until their screens are built.
            composable(PelmeDorRoute.Landing.toRouteString()) {
                PelmeDorLandingScreen(
                    sessionId = sessionId,
                    onBackPress = { navControllerActivity.navigateUp() },
                    onClickPelmedorProvider = { _, _ -> },
                    onViewAllRetailers = {},
                    navigateToReceiptDetails = {},
                    navigateToManualScan = {},
                    navigateToHelpCenterArticle = {},
                )
            }
            // Not registered yet (each waits for its screen's chain; counts = closure probe, first level):
            // PelmeDorRoute.Connect.Javascript (ConnectionScreen): waits for JavaScriptConnectionViewModel: ~81 errors.
            // PelmeDorRoute.Connect.Gmail (showConnectScreen): waits for GoogleSignInViewModel + ConnectContent (compiled form): ~68 errors.
            // PelmeDorRoute.Connect.OAuthSignIn (app.auth3.AuthCodeScreen): waits for OAuthSignInViewModel + OAuthSignInScreen: ~51 errors.
            // PelmeDorRoute.ScanDisconnect (BackgroundScan): waits for pelmedor.sheet.ScanStateSheet + ProviderScanState (nowhere) and
            // PelmedorScanDisconnectViewModel's disconnect/scan/initiateBackgroundScan: ~22 errors + the sheet to write.
        }
    }
}
