package pelmedor.nav

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.auth3.AuthCodeScreen
import connection.ProviderConnectionState
import kotlinx.coroutines.launch
import pelmedor.provider.ConnectionType
import pelmedor.provider.DisconnectType
import pelmedor.ui.BackgroundScan
import pelmedor.navigation.NavigateAsTileClickFlow
import app.repos.continuations.ProviderCredentialsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import app.di2.AppComponentProvider
import com.lanlevan.lanlevan.AppComponent
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import pelmedor.landing.JavaScriptConnectionViewModel
import pelmedor.ui.ConnectionScreenLambda
import pelmedor.ui.PelmeDorLandingScreen
import app.pelmedor.connect.showConnectScreen
import pelmedor.navigation.PelmedorNavigator

/**
 * The pelmedor (e-receipt provider) screens PelmeDorFragment hosts, over PelmeDorRoute. The fragment's
 * arguments give the start route (the landing when none); [navControllerActivity] is the activity's
 * controller for leaving the graph, [nav] the navigator the connect screens use.
 */
object PelmedorNavGraph {
    /**
     * The session id and scope are kept with remember, not rememberSaveable. Recreating the
     * composition, e.g. on rotation, starts a new session id and cancels any launched navigation.
     */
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
        // Coroutines launched by taps run in this scope and are cancelled when the graph leaves
        // composition.
        val scope = rememberCoroutineScope()
        // With a null start route, the graph opens on the landing.
        NavHost(
            navController = navController,
            startDestination = startDestination ?: PelmeDorRoute.Landing.toRouteString(),
        ) {
            // The landing: the providers and their connection states. A tap on a provider not connected, or on one to connect
            // again (a credential without its secret: DISCONNECTED), opens its connect route (the navigator picks it by the
            // provider's connection type; a new credential replaces the old one), one on a connected provider its
            // scan/disconnect sheet (from the provider's stored credentials, as a tile's link does).
            composable(PelmeDorRoute.Landing.toRouteString()) {
                // Back navigates up on the activity's controller, leaving the whole graph rather
                // than popping within it.
                PelmeDorLandingScreen(
                    sessionId = sessionId,
                    onBackPress = { navControllerActivity.navigateUp() },
                    onClickPelmedorProvider = { providerId, state ->
                        if (state != ProviderConnectionState.CONNECTED) scope.launch {
                            // Any exception while resolving or opening the connect route is
                            // dropped, so the tap does nothing.
                            runCatching { nav.navigateToConnectProvider(providerId, navController) }
                        } else scope.launch {
                            // The repository is looked up on each tap, not held by the graph.
                            val credentials = (AppComponentProvider.appComponent as AppComponent).pelmedorRepositoryProvider.get()
                                .observeCredentialsByProvider()
                            // take(1) acts on the first credentials emission only, so later
                            // credential changes do not navigate again. collect() is what runs the
                            // flow.
                            NavigateAsTileClickFlow(ProviderCredentialsFlow(credentials, providerId).take(1), nav, providerId, navController)
                                .collect()
                        }
                    },
                    onViewAllRetailers = {},
                    navigateToReceiptDetails = {},
                    navigateToManualScan = {},
                    navigateToHelpCenterArticle = {},
                )
            }
            // An e-mail or partner account's OAuth sign-in: the provider's authorization page in the browser, its code exchanged;
            // done, cancelled or closed after an error, it goes back to the landing.
            composable(PelmeDorRoute.Connect.OAuthSignIn.toRouteString(), PelmeDorRoute.Connect.OAuthSignIn.arguments) { entry ->
                AuthCodeScreen(
                    sessionId = sessionId,
                    providerId = entry.arguments?.getString(PelmeDorArgs.idArg.name).orEmpty(),
                    connectionType = ConnectionType.valueOf(entry.arguments?.getString(PelmeDorArgs.connectionTypeArg.name).orEmpty()),
                    onCancel = { navController.popBackStack() },
                )
            }
            // A connected account's sheet: its provider and username, a scan and a disconnect; disconnected (or nothing to show), it
            // goes back to the landing.
            composable(PelmeDorRoute.ScanDisconnect.toRouteString(), PelmeDorRoute.ScanDisconnect.arguments) { entry ->
                val args = entry.arguments
                // A missing connection_type gives a null type. disconnect_type has no such guard:
                // valueOf on an empty string throws IllegalArgumentException.
                BackgroundScan(
                    sessionId = args?.getString(PelmeDorArgs.idArg.name),
                    deviceName = args?.getString(PelmeDorArgs.emailOrPhoneNumberArg.name),
                    type = args?.getString(PelmeDorArgs.connectionTypeArg.name)?.let { ConnectionType.valueOf(it) },
                    disconnectType = DisconnectType.valueOf(args?.getString(PelmeDorArgs.disconnectTypeArg.name).orEmpty()),
                    initiateBlockingScan = {},
                    // Once: the sheet asks again while it recomposes on its way out.
                    onExit = { if (navController.currentBackStackEntry?.id == entry.id) navController.popBackStack() },
                )
            }
            // A retailer's (or partner's) JavaScript sign-in: the provider's script runs in the engine's browser and the screen shows
            // what it asks; connected, left or closed after an error, it goes back to the landing; a social sign-in's page opens outside.
            composable(PelmeDorRoute.Connect.Javascript.toRouteString(), PelmeDorRoute.Connect.Javascript.arguments) { entry ->
                val args = entry.arguments
                // This is read during composition because composition locals cannot be read inside
                // the click callback below.
                val context = LocalContext.current
                // A missing initial_email is passed as an empty string and a missing is_gecko as
                // false. The provider id may stay null.
                val viewModel = hiltViewModel<JavaScriptConnectionViewModel, JavaScriptConnectionViewModel.ViewModelFactory>(creationCallback = {
                    it.create(JavaScriptConnectionViewModel.Args(args?.getString(PelmeDorArgs.idArg.name),
                        args?.getString(PelmeDorArgs.initialEmailArg.name).orEmpty(),
                        args?.getBoolean(PelmeDorArgs.isGeckoArg.name) ?: false))
                })
                // Once: the screen asks again while it recomposes on its way out.
                val leave = { if (navController.currentBackStackEntry?.id == entry.id) navController.popBackStack() }
                // All three exits share leave, so whichever fires first is the only one that pops.
                ConnectionScreenLambda(viewModel, onConfirmExit = { leave() }, onError = { leave() }, onExit = { leave() },
                    onConnectExternalUrl = { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }).invoke()
            }
            // A Gmail account: Google's sign-in activity hands back the account, whose token connects it through the e-mail API;
            // connected, cancelled or closed after an error, it goes back to the landing (once: a connected screen asks on
            // each recomposition).
            composable(PelmeDorRoute.Connect.Gmail.toRouteString(), PelmeDorRoute.Connect.Gmail.arguments) { entry ->
                val back: () -> Unit = { if (navController.currentBackStackEntry?.id == entry.id) navController.popBackStack() }
                // Exit, error and cancel all use the same guarded pop.
                showConnectScreen(onExit = back, onError = back, onCancel = back)
            }
        }
    }
}
