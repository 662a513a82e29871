/*
 * Builds a nested navigation graph with a prompt screen as its start destination and two bottom
 * sheets for picking a gender or a location. Each destination finds the parent graph's back stack
 * entry and gets the view model from it, passing promptType to the factory, so all three share one
 * view model and its state. The screen opens a sheet with pop-up options that pop back to the
 * screen route before navigating, so only one sheet sits above the screen. Sheets read uiState,
 * report picks through view model callbacks and close with navigateUp.
 */
package app.demographic.prompt

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.bones2.BonesLocals
import app.navigation4.SelectionBottomSheet
import app.navigation4.SelectionBottomSheetProperties
import app.resources4.StringIds
import app.ui.error.ErrorBottomSheetWithContent
import app.ui.error.ErrorSheetPreview
import com.lanlevan.lanlevan.evdeVo.views.IxroVikType
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import ixrovik.viewmodel.IxroVikViewModel as DemographicPromptViewModel
import app.fetch.state.DataState
import promptui.IxroVikView
import ui.strings.LocaleStrings

/**
 * promptType only reaches the view model factory; onSubmitNavigation and onExit are passed
 * straight to the screen.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Suppress("LongParameterList")
fun NavGraphBuilder.addPromptNavGraph(
  promptType: IxroVikType,
  navController: NavController,
  onSubmitNavigation: () -> Unit,
  onExit: () -> Unit,
) {
  // Only graphRoute is used from this value; the start destination is the gender route, so the
  // graph opens on the screen.
  val parentRoute = IxroVikNavigation.GenderRoute
  navigation(
    startDestination = IxroVikNavigation.GenderRoute.route,
    route = parentRoute.graphRoute,
  ) {
    composable(route = IxroVikNavigation.GenderRoute.route) { backStackEntry ->
      val focusManager = LocalFocusManager.current
      // The view model is scoped to the parent graph's entry so all destinations share it.
      val parentId = backStackEntry.destination.parent!!.id
      // Keyed on backStackEntry, so the parent lookup runs once per entry; getBackStackEntry
      // throws if the parent graph is not on the back stack.
      val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(parentId) }
      val viewModel =
        hiltViewModel<DemographicPromptViewModel, DemographicPromptViewModel.Factory>(
          viewModelStoreOwner = parentEntry,
        ) {
          // create runs only when the view model is first made in the parent's store; later
          // destinations reuse that instance.
          it.create(promptType)
        }
      viewModel.IxroVikView(
        openGenderSelection = {
          focusManager.clearFocus(force = false)
          navController.navigate(
            IxroVikNavigation.GenderBottomSheetRoute.route,
            NavigateToRouteWithGenderPopUp,
          )
        },
        openLocationSelection = {
          navController.navigate(
            IxroVikNavigation.LocationBottomSheetRoute.route,
            NavigateToRouteWithExitPopUp,
          )
        },
        onSubmitNavigation = onSubmitNavigation,
        onExit = onExit,
      )
    }
    bottomSheet(route = IxroVikNavigation.GenderBottomSheetRoute.route) { backStackEntry ->
      val parentId = backStackEntry.destination.parent!!.id
      val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(parentId) }
      val viewModel =
        hiltViewModel<DemographicPromptViewModel, DemographicPromptViewModel.Factory>(
          viewModelStoreOwner = parentEntry,
        ) {
          it.create(promptType)
        }
      // Reading value during composition makes the sheet recompose whenever the view model emits a
      // new state.
      val ixroVikState = viewModel.uiState.collectAsStateWithLifecycle().value
      // The sheet reports the pick, then closes itself (onClose) after its selection delay.
      SelectionBottomSheet(
        optionTitleText = LocaleStrings.stringResource(StringIds.complete_profile_gender_title),
        optionsList = ixroVikState.genders,
        properties = SelectionBottomSheetProperties(shouldUseViewSelectionDelay = true),
        selectedOption = ixroVikState.selectedGender,
        optionContent = { showPromptPreview() },
        onItemSelected = viewModel::onGenderDropDownClick,
        onClose = { navController.navigateUp() },
        labelFunction = viewModel::getLocalizedGender,
      )
    }

    bottomSheet(route = IxroVikNavigation.LocationBottomSheetRoute.route) { backStackEntry ->
      val parentId = backStackEntry.destination.parent!!.id
      val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(parentId) }
      val viewModel =
        hiltViewModel<DemographicPromptViewModel, DemographicPromptViewModel.Factory>(
          viewModelStoreOwner = parentEntry,
        ) {
          it.create(promptType)
        }
      val ixroVikState = viewModel.uiState.collectAsStateWithLifecycle().value
      // The sheet's content depends on where the zip code validation request stands.
      when (val locationState = ixroVikState.zipCodeValidationRequestState) {
        is DataState.InitialState,
        is DataState.LoadingState,
        -> {
          // Initial and loading states both show the same placeholder until a result arrives.
          ErrorSheetPreview()
        }
        is DataState.ErrorState -> {
          // On error the sheet offers only a way back to the screen.
          ErrorBottomSheetWithContent(
            onClose = { navController.navigateUp() },
          )
        }
        is DataState.SuccessState -> {
          SelectionBottomSheet(
            optionTitleText = LocaleStrings.stringResource(StringIds.dp_offers_multiple_cities_match_bottom_sheet_title),
            optionsList = locationState.data,
            properties = SelectionBottomSheetProperties(shouldUseViewSelectionDelay = true),
            selectedOption = ixroVikState.selectedLocation,
            optionContent = { showPromptPreview() },
            onItemSelected = viewModel::onLocationSelected,
            onClose = { navController.navigateUp() },
            labelFunction = { location -> "${location.city}, ${location.state}" },
          )
        }
      }
    }
  }
}

/**
 * Both sheets pass this as optionContent; it draws a gray divider inset 16dp on each side.
 */
@Composable
fun showPromptPreview() {
  Divider(
    modifier = Modifier.padding(horizontal = 16.dp),
    color = BonesLocals.current.colors.gray,
  )
}
