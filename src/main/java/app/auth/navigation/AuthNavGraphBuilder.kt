/*
 * Registers the sign-in destinations on a NavGraphBuilder each time the instance is invoked. It
 * implements (NavGraphBuilder) -> Unit, so it can be passed wherever a graph-building lambda is
 * expected. Each screen and action object is created once per invoke and shares the one
 * NavHostController, and most also get the navigate-to-main action. The onboarding steps go into
 * their own NavGraphBuilder and are added as a single nested graph. That graph's phone, location,
 * demographics and final-step sub-graphs are filled in by further builder lambdas.
 */
package app.auth.navigation

import android.os.Build
import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import app.diagnostics.NotificationPermissionsChecker
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import finalstep.FinalStepGraphBuilder

/**
 * Builds the sign-in graph: the landing screen, login, a nested onboarding graph, the web view
 * and two error sheets.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
class AuthNavGraphBuilder(
    @JvmField val source: PhoneVerificationLaunchSource?,
    navigateToMain: NavigateToMainActivityAction,
    navController: androidx.navigation.NavHostController,
    permissionHelper: NotificationPermissionsChecker,
) : (NavGraphBuilder) -> Unit {
    /**
     * Typed as Function0 but only ever set from the constructor's NavigateToMainActivityAction,
     * which is why invoke can cast it back.
     */
    @JvmField
    val onNavigateToMain: Function0<Unit> = navigateToMain

    @JvmField
    val navController: androidx.navigation.NavHostController = navController

    @JvmField
    val permissionHelper: NotificationPermissionsChecker = permissionHelper

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        val controller = navController
        val navigateToMain = onNavigateToMain as NavigateToMainActivityAction
        // Phone sign-in with a launch source (a new social user), the no-connection sheet, legal
        // texts in the web view and error messages in the custom error sheet.
        val onSocialSignup = LaunchSourceNavigation(controller)
        // onSocialSignup is built once and also handed to login below through
        // SocialSignupStateObserver, so both screens use one launch-source navigation object.
        val landingContent = PhoneVerificationScreen(source, ErrorMessageHandler(controller), NavigateToNoConnection(controller), onSocialSignup, navigateToMain, NavigateWithTitleAndUrl(controller))
        // Only this destination fades; the onboarding steps use the provider's enterTransition
        // instead.
        navGraphBuilder.composable(AuthRoute.Landing.route, enterTransition = FadeEnterTransition, exitTransition = FadeExitTransition) { entry -> landingContent(entry) }

        // Login declares its launch source argument and the deep links that OpenUriNavigator opens.
        val login = AuthRoute.Login
        val loginContent = LoginScreen(ErrorMessageHandler(controller), NavigateUpAction(controller), SocialSignupStateObserver(navigateToMain, onSocialSignup), NavigateToHelp2(controller))
        navGraphBuilder.composable(login.route, login.arguments, login.buildNavDeepLinks) { entry -> loginContent(this, entry) }

        // Nested onboarding graph.
        val transition = OnboardingViewModelProvider.enterTransition
        val graphRoute = Route.GraphRoute.route
        val onboardingStart = Route.StartRoute
        // The start destination is the onboarding start dialog and the graph's own route is
        // graphRoute, so navigating to graphRoute shows that dialog first.
        val onboardingBuilder = NavGraphBuilder(navGraphBuilder.provider, onboardingStart.route, graphRoute)
        val onboardingStartContent = DialogEntryContent(navigateToMain, controller)
        onboardingBuilder.dialog(onboardingStart.route) { entry -> onboardingStartContent(entry) }
        // This nested phone graph starts at phone number entry and declares PhoneGraphRoute's
        // arguments.
        onboardingBuilder.navigation(PhoneAuthRoute.PhoneNumberEntry.instance.route, Route.PhoneGraphRoute.route, Route.PhoneGraphRoute.arguments) { AuthNavGraph(0, controller, navigateToMain)(this) }
        val profileDetailsContent = OnboardingRouteContent(navigateToMain, controller)
        onboardingBuilder.composable(Route.NameRoute.route, enterTransition = transition) { entry -> profileDetailsContent(this, entry) }
        onboardingBuilder.navigation(LocationRoute.LocationLanding.instance.route, Route.LocationRoute.route) { LocationGraphBuilder(controller, navigateToMain)(this) }
        onboardingBuilder.navigation(DemographicsRoute.DemographicsLanding.instance.route, Route.DemographicsRoute.route) { FriendsActionsItem(controller, navigateToMain, 0)(this) }
        // The permission prompt is only added from API level 33 on.
        if (Build.VERSION.SDK_INT >= 33) {
            val permissionPromptContent = PhoneEntryScreen(navigateToMain, controller)
            onboardingBuilder.composable(Route.NotificationRoute.route, enterTransition = transition) { entry -> permissionPromptContent(this, entry) }
        }
        val confirmationContent = ConfirmationContent(navigateToMain, controller)
        onboardingBuilder.composable(Route.ReferralRoute.route, enterTransition = transition) { entry -> confirmationContent(this, entry) }
        onboardingBuilder.navigation(FinalStepRoutes.Start.route, Route.BackupLoginRoute.route) { FinalStepGraphBuilder(1, controller, navigateToMain)(this) }
        val infoSheetContent = BottomSheetContent2(controller)
        onboardingBuilder.bottomSheet(Route.GenericErrorRoute.route) { entry -> infoSheetContent(this, entry) }
        // Builds the onboarding graph from all destinations added above and attaches it; anything
        // added to onboardingBuilder after this call is not part of it.
        navGraphBuilder.destination(onboardingBuilder)

        val webViewContent = WebViewOrCategoryScreen(controller, 0)
        navGraphBuilder.composable(AuthRoute.WebView.route, AuthRoute.WebView.arguments) { entry -> webViewContent(entry) }
        // Both sheets close by navigating up; the custom error sheet shows its message argument.
        val navigateUp: () -> Unit = controller::navigateUp
        // One content class serves both sheets, told apart only by the second argument: 1 here, 0
        // for the custom error sheet.
        val noConnectionContent = BottomSheetContent3(navigateUp, 1)
        navGraphBuilder.bottomSheet(AuthRoute.NoConnectionError.route) { entry -> noConnectionContent(this, entry) }
        val customErrorContent = BottomSheetContent3(navigateUp, 0)
        navGraphBuilder.bottomSheet(AuthRoute.CustomError.route, AuthRoute.CustomError.arguments) { entry -> customErrorContent(this, entry) }
    }
}
