/*
 * Opens the catalog through the view model's playtimeLaunchUseCase at the given placement;
 * onComplete runs only from the tracking-allowed callback, and the tracking-limited callback does
 * nothing.
 */
package viewmodels

import android.app.Activity
import catalog.CatalogPlacement

class GameListCatalogLoadAction(
    private val viewModel: GameListViewModel,
    private val activity: Activity,
    private val onComplete: () -> Unit,
    private val launchParams: CatalogPlacement
) {
    suspend operator fun invoke() {
        viewModel.playtimeLaunchUseCase.launchCatalog(
            activity = activity,
            onTrackingLimited = {},
            onTrackingAllowed = { onComplete() },
            placement = launchParams
        )
    }
}
