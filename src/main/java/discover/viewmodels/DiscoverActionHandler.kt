/*
 * Maps a brands data state plus a display mode to the brands UI state, delegating the data case to
 * the view model's composite-state builder.
 */
package discover.viewmodels

import app.flow.state.BrandsDataState
import app.flow.state.BrandsState
import app.discover.ui.BrandsDisplayMode
import app.discover.ui.VisibleBrandsDisplayModes

class DiscoverActionHandler(
    private val receiver: DiscoverViewModel,
) {
    suspend operator fun invoke(
        dataState: BrandsDataState,
        displayModes: BrandsDisplayMode,
    ): BrandsState {
        return when (dataState) {
            // Empty maps straight to Empty, and Loaded carries only the display mode wrapped as
            // visible modes, with no brand data.
            BrandsDataState.Empty -> BrandsState.Empty
            BrandsDataState.Loaded -> BrandsState.LoadedBrandList.WithDisplayModes(
                displayModes = VisibleBrandsDisplayModes(displayMode = displayModes),
            )
            is BrandsDataState.Data -> {
                receiver.getBrandsCompositeStateSuccess(
                    data = dataState,
                    displayMode = displayModes,
                )
            }
        }
    }
}
