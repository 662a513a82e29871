/*
 * Packs three callbacks into one function object keyed by kind. Kind 0 registers the phone-auth
 * destinations on a NavGraphBuilder: the verify screen, the duplicate-phone bottom sheet, the help
 * screen with fade transitions and the duplicate-phone dialog. Kind 1 takes an item from a list by
 * index and passes it to a stored function. Any other kind adds a labeled accessibility click
 * action to a semantics receiver.
 */
package app.auth.navigation

import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

@OptIn(ExperimentalMaterialNavigationApi::class)
class NavGraphBuilderLambda(
  val kind: Int,
  val value: Any?,
  val callback: Any?,
) : (Any?) -> Any? {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg: Any?): Any? = when (kind) {
    0 ->
      invoke(
        navGraphBuilder = arg as NavGraphBuilder,
        navController = value as NavHostController,
        onFinish = callback as NavigateToMainActivityAction,
      )
    1 -> {
      // Any Number is accepted and toInt truncates, so 2.9 picks index 2; an index outside the
      // list throws IndexOutOfBoundsException.
      val index = (arg as Number).toInt()
      (value as (Any?) -> Any?).invoke((callback as List<*>)[index])
    }
    else ->
      invoke(
        semantics = arg as SemanticsPropertyReceiver,
        label = value as String,
        onClick = callback as () -> Unit,
      )
  }

  private fun invoke(navGraphBuilder: NavGraphBuilder, navController: NavHostController, onFinish: NavigateToMainActivityAction) {
    val navigateUp: () -> Unit = navController::navigateUp
    // Each content object is built once when the graph is built and reused for its destination;
    // the fourth callback opens the DuplicatePhoneDialog route registered as a dialog below.
    val startContent = VerifyScreenDestination(
      navController,
      NavigateToPrivacy(navController),
      NavigateToTerms(navController),
      { navController.navigate(PhoneAuthRoute.DuplicatePhoneDialog.instance.route) },
      DuplicateNumberNavigator(navController),
      navigateUp,
      PhoneVerifyNavigator(navController),
      onFinish,
    )
    // Routes come from PhoneAuthRoute instances, and navigating to a route that no destination
    // registers fails at run time.
    navGraphBuilder.composable(
      route = PhoneAuthRoute.PhoneNumberVerify.instance.route,
      exitTransition = SlideExitTransition,
      popEnterTransition = ComposableEnterTransition,
    ) { backStackEntry -> startContent(this, backStackEntry) }
    val sheetContent = DuplicatePhoneBottomSheet(navController)
    // The sheet declares route arguments, so callers must put them into the route they navigate
    // to.
    navGraphBuilder.bottomSheet(
      route = PhoneAuthRoute.DuplicatePhoneSheet.instance.route,
      arguments = PhoneAuthRoute.DuplicatePhoneSheet.instance.arguments,
    ) { backStackEntry -> sheetContent(this, backStackEntry) }
    val animatedContent = PhoneVerificationScreen2(navController)
    navGraphBuilder.composable(
      route = PhoneAuthRoute.PhoneVerificationHelp.instance.route,
      arguments = PhoneAuthRoute.PhoneVerificationHelp.instance.arguments,
      enterTransition = ComposableSlideTransition,
      exitTransition = ComposableFadeTransition,
    ) { backStackEntry -> animatedContent(this, backStackEntry) }
    val socialVerifyScreen = SocialVerifyScreen(
      onFinish,
      navController,
    )
    // The dialog is drawn over the current screen instead of replacing it; SocialVerifyScreen
    // reads its data from the parent graph's entry.
    navGraphBuilder.dialog(
      route = PhoneAuthRoute.DuplicatePhoneDialog.instance.route,
    ) { backStackEntry -> socialVerifyScreen(backStackEntry) }
  }

  private fun invoke(semantics: SemanticsPropertyReceiver, label: String, onClick: () -> Unit) {
    // Returning true reports the click as handled to the accessibility framework.
    semantics.onClick(label) {
      onClick()
      true
    }
  }
}
