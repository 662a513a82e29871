package app.auth.navigation

import com.lanlevan.lanlevan.auth.fragments.NavigateToMainActivityAction
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * Dispatches on kind: 0 builds the graph, 1 maps a list item by index, any other value adds a
 * semantics action.
 */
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
      // The index must be within the callback list, or the list lookup throws.
      val index = (arg as Number).toInt()
      (value as (Any?) -> Any?).invoke((callback as List<*>)[index])
    }
    else ->
      invoke(
        semantics = arg as l3.a0_2,
        label = value as String,
        onClick = callback as () -> Unit,
      )
  }

  private fun invoke(navGraphBuilder: NavGraphBuilder, navController: NavHostController, onFinish: NavigateToMainActivityAction) {
    // One navigate-up reference is shared by the start content's back handling.
    val navigateUp: () -> Unit = navController::navigateUp
    // Content objects are created once per graph build and reused by every composition of their
    // routes.
    val startContent = StartScreenContent(
      navController,
      NavigateToOtherScreenAction(navController),
      NavigateToScreenAction(navController),
      NavigateToThirdScreenAction(navController),
      NavigateToFourthScreenAction(navController),
      navigateUp,
      NavigateToFifthScreenAction(navController),
      onFinish,
    )
    // The start screen only sets exit and pop enter transitions; entering uses the builder
    // default.
    ga.q_2.b(
      navGraphBuilder,
      route = SocialVerifyDestination.Start.routePattern,
      exitTransition = StartExitTransition,
      popEnterTransition = StartPopEnterTransition,
      content = { backStackEntry -> startContent(this, backStackEntry) },
    )
    val sheetContent = BottomSheetScreenContent(navController)
    // The bottom sheet route is registered through a different builder from the composable
    // screens.
    bi.f_2.a(
      navGraphBuilder,
      route = SocialVerifyDestination.BottomSheet.route(),
      content = { backStackEntry -> sheetContent(this, backStackEntry) },
    )
    val animatedContent = AnimatedScreenContent(navController)
    ga.q_2.b(
      navGraphBuilder,
      route = SocialVerifyDestination.AnimatedScreen.route(),
      enterTransition = ComposableSlideTransition,
      exitTransition = ComposableFadeTransition,
      content = { backStackEntry -> animatedContent(this, backStackEntry) },
    )
    val socialVerifyScreen = SocialVerifyScreen(
      onFinish,
      navController,
    )
    // Registered last, and its screen reads arguments from the parent graph entry.
    ga.q_2.c(
      navGraphBuilder,
      route = SocialVerifyDestination.DuplicatePhoneSignup.route(),
      content = { backStackEntry -> socialVerifyScreen(backStackEntry) },
    )
  }

  private fun invoke(semantics: l3.a0_2, label: String, onClick: () -> Unit) {
    // The action always reports success after running onClick.
    l3.w_2.e(semantics, label) {
      onClick()
      true
    }
  }
}
