/*
 * Supplies the body of a city picker sheet. It finds the enclosing graph's back stack entry and
 * gets the view model shared at that scope. The picker is fed from the view model's
 * selected-cities flow, and the chosen city goes back through selectCity.
 */
package app.me.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.me.viewmodels.UpdateMeViewModel
import app.resources.R
import app.ui.bottomsheet.PickerBottomSheet
import ui.strings.stringResource

internal class CitiesBottomSheet(
    private val navController: NavHostController,
    private val onBack: () -> Unit,
) {

    /**
     * When the flow holds null, the picker gets an empty item list and no selected item, with no
     * error.
     */
    val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        // The view model is scoped to the parent graph's back stack entry.
        val parentEntry = remember(backStackEntry) {
            // The !! throws if this destination has no parent graph, so the sheet must be
            // registered inside a nested graph. Keying remember on the entry avoids repeating the
            // lookup on each recomposition.
            navController.getBackStackEntry(backStackEntry.destination.parent!!.id)
        }
        val vm = hiltViewModel<UpdateMeViewModel>(parentEntry)
        // The chosen location with the cities its zip code matched (the view model's selected location).
        val cities by vm.selectedCities.collectAsStateWithLifecycle()
        PickerBottomSheet(
            title = stringResource(R.string.dp_offers_multiple_cities_match_bottom_sheet_title),
            items = cities?.allAddressInfo ?: emptyList(),
            selectedItem = cities?.location,
            onItemSelected = { city -> vm.selectCity(city) },
            onDismiss = onBack,
            itemLabel = LocationNameSelector,
        )
    }

}
