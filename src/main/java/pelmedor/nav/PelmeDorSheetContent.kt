package pelmedor.nav

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.google.accompanist.navigation.material.bottomSheet
import com.lanlevan.lanlevan.pelmedor.state.PelmedorDeepLinkNavigationState
import pelmedor.navigation.PelmedorNavigator
import org.greenrobot.eventbus.EventBus
import receiptdetail.navigation.ReceiptDetailNavigator

/** Adds the pelmeDor screens to the bottom sheet navigation host. */
fun PelmeDorSheetContent(
  sessionId: String,
  providerId: String,
  navigator: NavController,
  navController: NavHostController,
  viewModel: PelmedorNavigator,
  deepLinkState: PelmedorDeepLinkNavigationState,
  repository: ReceiptDetailNavigator
): NavGraphBuilder.() -> Unit = {
  val routeAction = NavigateToRouteAction(navController)
  val landingDispatcher = EventBus.getDefault()
  composable(
    route = PelmeDorRoute.PelmeDorLanding.LANDING.toRouteString(),
    arguments = PelmeDorRoute.PelmeDorLanding.LANDING.arguments,
    exitTransition = JavaScriptEnterTransition,
    popEnterTransition = ExitTransitionPlaceholder,
    content =
      PelmeDorSheetHost(
        sessionId,
        navigator,
        routeAction,
        providerId,
        viewModel,
        navController,
        deepLinkState,
        landingDispatcher,
        repository
      )
  )
  composable(
    route = PelmeDorRoute.ViewAllRetailers.VIEW_ALL_RETAILERS.toRouteString(),
    content = ErrorSheetHost(navController, sessionId)
  )
  bottomSheet(
    PelmeDorRoute.ExitAndSignIn.Gmail.GMAIL.toRouteString(),
    content = ActionScreen(navController, sessionId)
  )
  bottomSheet(
    PelmeDorRoute.ExitAndSignIn.SignInError.SIGN_IN_ERROR.toRouteString(),
    PelmeDorRoute.ExitAndSignIn.SignInError.SIGN_IN_ERROR.arguments,
    content = ConnectionSheet(navController, sessionId)
  )
  val javaScriptDispatcher = EventBus.getDefault()
  composable(
    route = PelmeDorRoute.ExitAndSignIn.JavaScript.JAVASCRIPT.toRouteString(),
    arguments = PelmeDorRoute.ExitAndSignIn.JavaScript.JAVASCRIPT.arguments,
    enterTransition = EnterTransitionProvider,
    popExitTransition = ComposableFadeIn,
    content = PelmeDorComposable(sessionId, navController, javaScriptDispatcher)
  )
  dialog(
    route = PelmeDorRoute.ExitAndSignIn.Exit.EXIT.toRouteString(),
    content = ProviderSheetScreen(navController, sessionId)
  )
  dialog(
    route = PelmeDorRoute.DisconnectRoute.DisconnectConfirm.DISCONNECT.toRouteString(),
    arguments = PelmeDorRoute.DisconnectRoute.DisconnectConfirm.DISCONNECT.arguments,
    content = ReceiptSheetScreen(navController, sessionId)
  )
  bottomSheet(
    PelmeDorRoute.ErrorBottomSheet.ERROR_BOTTOM_SHEET.toRouteString(),
    content = DialogSheet(navController, sessionId)
  )
  bottomSheet(
    PelmeDorRoute.DisconnectRoute.DisconnectError.DISCONNECT_ERROR.toRouteString(),
    content = OptionalSheet(navController, sessionId)
  )
  bottomSheet(
    PelmeDorRoute.BlockingScan.BLOCKING_SCAN.toRouteString(),
    PelmeDorRoute.BlockingScan.BLOCKING_SCAN.arguments,
    content = ReceiptDetailSheet(sessionId, navController, viewModel)
  )
  bottomSheet(
    PelmeDorRoute.ScanDisconnect.SCAN_DISCONNECT.toRouteString(),
    PelmeDorRoute.ScanDisconnect.SCAN_DISCONNECT.arguments,
    content = DisconnectSheet(navController, sessionId)
  )
}
