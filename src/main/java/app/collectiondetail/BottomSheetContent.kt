/*
 * Renders the sort picker shown as a bottom sheet over the collection detail screen. It resolves
 * the collection view model for the back stack entry and collects its state. Once that state is a
 * success, it shows a radio-style list of sort modes. A choice goes to SortModeSelectedHandler,
 * labels come from SortOptionAdapter, and closing pops the sheet through NavigateUpFunction.
 */
package app.collectiondetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation4.SelectionBottomSheet
import app.navigation4.SelectionBottomSheetProperties
import app.navigation4.OfferTabViewModel
import androidx.compose.ui.res.stringResource
import collection.CollectionArgs
import app.collections.SortMode as CollectionOfferSortMode
import app.collections.CollectionState
import app.resources4.StringIds
import app.theme.LocalAppTypography

internal class BottomSheetContent(
    private val navController: NavController,
    private val args: CollectionArgs,
) {
    /**
     * A ColumnScope extension member, so a caller needs this instance and a ColumnScope in scope
     * together; the sheet destination gets this with with(sortContent).
     */
    @Composable
    operator fun ColumnScope.invoke(backStackEntry: NavBackStackEntry) {
        val viewModel = obtainCollectionDetailViewModel(
            backStackEntry = backStackEntry,
            navController = navController,
            args = args,
        )
        // Collection follows the lifecycle of the composition, so state is only gathered while the
        // sheet's owner is at least started.
        val uiState by viewModel.collectionState.collectAsStateWithLifecycle()

        // Loading, error or any other non-success state renders nothing, so the sheet stays empty
        // until data arrives.
        when (val uiData = uiState) {
            is CollectionState.Success -> {
                // The four modes are listed in this fixed order, and the checked one is the mode
                // held in the success data. The select handler captures the current uiData and is
                // rebuilt on each recomposition.
                SelectionBottomSheet(
                    optionTitleText = stringResource(StringIds.collection_sort_bottom_sheet_title),
                    optionsList = listOf<CollectionOfferSortMode>(
                        CollectionOfferSortMode.ForYou(),
                        CollectionOfferSortMode.MostRecent(),
                        CollectionOfferSortMode.HighLow(),
                        CollectionOfferSortMode.ExpiringFirst(),
                    ),
                    textStyle = LocalAppTypography.current.body.medium,
                    properties =
                        SelectionBottomSheetProperties(
                            optionItemHorizontalArrangement = Arrangement.Start,
                            selectionBottomSheetType = OfferTabViewModel.Radio,
                        ),
                    selectedOption = uiData.offerData.selectedSortMode,
                    onItemSelected = SortModeSelectedHandler(viewModel, uiData),
                    onClose = NavigateUpFunction(navController),
                    labelFunction = SortOptionAdapter(viewModel),
                )
            }

            else -> {
            }
        }
    }
}
