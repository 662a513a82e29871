package app.auth.navigation

import account.link.LocationUiState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation4.SelectionBottomSheet
import app.resources4.StringIds
import app.ui.error.ErrorBottomSheetWithContent
import onboarding2.OnboardingLocationViewModel
import ui.strings.LocaleStrings

/**
 * Shows the city picker for the location step, or an error sheet; it draws nothing for any other
 * location state.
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

        // Both branches close the sheet through navigateUp, so dismissing always returns to the
        // screen below.
        if (uiState is LocationUiState.CitiesMatch) {
            SelectionBottomSheet(
                title = LocaleStrings.quantityStringResource(StringIds.dp_offers_multiple_cities_match_bottom_sheet_title),
                options = uiState.cities,
                selectedOption = uiState.selected,
                onOptionSelected = viewModel::onLocationSelected,
                onDismiss = navController::navigateUp,
                labelForOption = LocationNameMapper,
            )
        } else if (uiState == LocationUiState.Error) {
            ErrorBottomSheetWithContent(onDismiss = navController::navigateUp)
        }
    }
}
