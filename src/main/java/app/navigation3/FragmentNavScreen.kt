package app.navigation3

import bottomsheet.BottomSheetNavigator
import bottomsheet.ModalBottomSheetHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bones2.BonesLocals
import app.referral.ui.ActionInvokerLambda
import ea.NavController
import ea.NavController2
import f.OfferNavigationBar
import ga.AnimatedNavigation
import language.selection2.LanguageSelectionViewModel
import r1.SheetValue
import r1.rememberModalBottomSheetState
import app.home.bottomnav.AnimatedNavHost

object FragmentNavScreen {
  @Composable
  fun showScreen(
    fragmentNavController: NavController2,
    viewModel: LanguageSelectionViewModel,
  ) {
    val navController: NavController = AnimatedNavigation.rememberNavController()
    // Skipping the partial state means the sheet is only ever hidden or fully expanded.
    val sheetState = rememberModalBottomSheetState(initialValue = SheetValue.Hidden, skipPartiallyExpanded = true)
    // Keyed on sheetState so one navigator is reused per state instead of one per recomposition.
    val bottomSheetNavigator: BottomSheetNavigator = remember(sheetState) { BottomSheetNavigator(sheetState) }
    // Must be registered before AnimatedNavHost builds the graph, otherwise bottom sheet
    // destinations cannot resolve.
    navController.navigatorProvider.addNavigator(bottomSheetNavigator)
    val spacing = BonesLocals.getBonesSpacing()
    ModalBottomSheetHost(
      bottomSheetNavigator,
      sheetShape = spacing.sheetShape,
    ) {
      OfferNavigationBar.show(onclick = ActionInvokerLambda(fragmentNavController, 2))
      val route = LanguageSelectionRoutes.LanguageSelectionScreen.route()
      // The builder gets the outer fragment controller, so back from the screen leaves the
      // fragment.
      AnimatedNavHost(navController, route, builder = NavHostBuilder(viewModel, fragmentNavController))
    }
  }
}
