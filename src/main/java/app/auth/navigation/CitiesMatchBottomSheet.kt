package app.auth.navigation

import account.link.LocationSelection
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation4.SelectionBottomSheet
import app.resources4.StringIds
import onboarding2.OnboardingLocationViewModel
import ui.strings.LocaleStrings

/**
 * Shows the city picker for the location step; it draws nothing while no location is selected.
 */
internal class CitiesMatchBottomSheet(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        scope: androidx.compose.foundation.layout.ColumnScope, navBackStackEntry: NavBackStackEntry
    ) {
        // The view model is scoped to the entry of the parent graph
        val parentEntry =
            remember(navBackStackEntry) { navController.getBackStackEntry(navBackStackEntry.destination.parent!!.id) }

        // Keyed to the parent graph entry so this sheet shares the view model instance with the
        // other screens of that graph, not a fresh one per sheet.
        val viewModel: OnboardingLocationViewModel = hiltViewModel(parentEntry)

        val uiState = viewModel.selectedLocationUiState.collectAsStateWithLifecycle().value

        // Closing the sheet goes through navigateUp, so dismissing always returns to the
        // screen below.
        if (uiState is LocationSelection.Selected) {
            SelectionBottomSheet(
                optionTitleText = LocaleStrings.quantityStringResource(StringIds.dp_offers_multiple_cities_match_bottom_sheet_title),
                optionsList = uiState.allAddressInfo,
                selectedOption = uiState.location,
                onItemSelected = viewModel::onLocationSelected,
                onClose = navController::navigateUp,
                labelFunction = LocationNameMapper,
            )
        }
    }
}
