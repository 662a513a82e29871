package mescreen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.me.viewmodels.PointsHistoryViewModel
import playstore.GoToPlayStore
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import app.me.navigation.CitiesBottomSheet
import app.me.navigation.GenderBottomSheet
import app.me.navigation.MeBottomSheetRoute
import app.me.navigation.PrimarySchemeDeepLink
import app.me.navigation.RegionBottomSheet
import app.me.navigation.SecondarySchemeDeepLink
import app.me.routes.UpdateMeRoutes
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import app.di2.AppComponentProvider
import app.diagnostics.ErrorReporter
import app.me.navigation.MeNavRoute
import app.me.navigation.NavHostDestinationContent
import app.me.navigation.PopActionReference
import app.me.navigation.NavigateToLegalRoute
import app.me.navigation.NavigateToPrivacyRoute
import app.me.navigation.NavigateToProfileRoute
import app.me.navigation.NavigateToTermsRoute
import app.me.ui.MeProfileScreen
import app.me.navigation.ScreenComposable
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.ui.appbar.AppBar
import app.ui.appbar.appBarStyle
import licenses.LicensesScreen
import org.greenrobot.eventbus.EventBus
import ui.strings.stringResource

/**
 * The Me tab (MeFragment's content): a Compose nav host of the Me routes, started at the Me screen. [navHostController] is the
 * fragment's nav controller (the main graph), which the Me screen's rows navigate out through; [deeplink], when it names one of
 * this host's routes (sampleapp:// or samplelink:// + the route, NavRoute.buildNavDeepLinks), opens that route over the Me screen.
 *
 * Written (the graph that registers the Me routes exists nowhere). Registered: MeNavRoute.Me (ScreenComposable) and
 * MeNavRoute.Settings2 (NavHostDestinationContent: the settings screen) and MeNavRoute.OssLibraries (the licences
 * screen, with the body of the compiled destination SwitchableComposableContent kind 0 and its top bar TopBarContent) and
 * MeNavRoute.UpdateMe (the account form's graph: the form, MeProfileScreen, and the sheets of its gender, region and location
 * fields, which share the graph's view model; opened by its deep links, the app's update-me link among them). The event bus is
 * the app's (EventBusFactory: the default bus). A link of the app's (PrimarySchemeDeepLink's) is matched as a view intent's.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun MeScreen(navHostController: NavController, deeplink: String?) {
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    val me = MeNavRoute.Me.instance
    ModalBottomSheetLayout(bottomSheetNavigator) {
    NavHost(navController = navController, startDestination = me.toRouteString()) {
        composable(route = me.toRouteString(), deepLinks = me.buildNavDeepLinks) {
            // The route's content in its compiled form (the composer passed on): the app's clubs router and store launcher,
            // and the Me view model of this destination.
            val clubsRouter = remember { AppComponentProvider.appComponent.clubsConfig() }
            val viewModel: PointsHistoryViewModel = hiltViewModel()
            ScreenComposable(clubsRouter, navController, navHostController, EventBus.getDefault(), GoToPlayStore(), viewModel)
                .invoke(this, it, currentComposer, 0)
        }
        val settings = MeNavRoute.Settings2.instance
        composable(route = settings.toRouteString(), deepLinks = settings.buildNavDeepLinks) {
            NavHostDestinationContent(navController, navHostController)(this, it)
        }
        val updateMe = MeNavRoute.UpdateMe.instance
        navigation(startDestination = UpdateMeRoutes.Main.route, route = updateMe.toRouteString(),
            deepLinks = updateMe.buildNavDeepLinks + navDeepLink(PrimarySchemeDeepLink) + navDeepLink(SecondarySchemeDeepLink)) {
            composable(route = UpdateMeRoutes.Main.route) { entry ->
                // The account form: back pops this host; its view model is the graph's, as the sheets read it. Its photo action
                // names the photo menu, which this host does not register.
                val graphEntry = remember(entry) { navController.getBackStackEntry(updateMe.toRouteString()) }
                MeProfileScreen(hiltViewModel(graphEntry), null, PopActionReference(navController), NavigateToLegalRoute(navController),
                    {}, NavigateToProfileRoute(navController), NavigateToPrivacyRoute(navController), NavigateToTermsRoute(navController))
            }
            bottomSheet(MeBottomSheetRoute.Gender.instance.toRouteString(), content = GenderBottomSheet(navController, PopActionReference(navController)).content)
            bottomSheet(MeBottomSheetRoute.GenericBottomSheet.instance.toRouteString(),
                content = RegionBottomSheet(navController, PopActionReference(navController)).content)
            bottomSheet(MeBottomSheetRoute.Location2.instance.toRouteString(), content = CitiesBottomSheet(navController, PopActionReference(navController)).content)
        }
        val licences = MeNavRoute.OssLibraries.instance
        composable(route = licences.toRouteString(), deepLinks = licences.buildNavDeepLinks) {
            LicencesDestination(navController)
        }
    }
    }
    LaunchedEffect(deeplink) {
        val uri = deeplink?.toUri() ?: return@LaunchedEffect
        val request = listOf(null, Intent.ACTION_VIEW).map { NavDeepLinkRequest(uri, it, null) }
            .firstOrNull { navController.graph.hasDeepLink(it) } ?: return@LaunchedEffect
        navController.navigate(request)
    }
}

/**
 * The licences route: the licences screen under an app bar whose back pops this host (TopBarContent's PopActionReference);
 * a licence or a source opens its URL (the compiled ContextLinkAction / ContextIntentAction exist nowhere: a view
 * intent on the screen's context). The bar's title (LicensesTopBarSingletons, nowhere) is the licences list string.
 */
@Composable
private fun LicencesDestination(navController: NavHostController) {
    val context = LocalContext.current
    LicensesScreen(
        topBar = {
            AppBar(
                title = { TextComponent(text = stringResource(StringIds.settings_list_licenses)) },
                style = appBarStyle(showBackButton = true),
                backgroundColor = MaterialTheme.colors.surface,
                navigationIcon = {
                    IconButton(onClick = PopActionReference(navController)) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                },
                actions = {},
            )
        },
        onViewLicense = { license -> openUrl(context, license.url) },
        onViewSource = { scm -> openUrl(context, scm.url) },
    )
}

private fun openUrl(context: Context, url: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
    } catch (e: ActivityNotFoundException) {
        ErrorReporter.reportError(e, null)
    }
}
