/*
 * Publishes a ManualNavigation action on FetchPlayVideoViewModel's uiState; with
 * ManualNavigationFlag access it fades to black, and without it shows the end card.
 */
package videoads.viewmodels

import fv.ManualNavigationFlag
import videoads.NavigationAction
import app.websocket.events2.hasAccess

class ManualNavigationCoroutine(
    private val viewModel: FetchPlayVideoViewModel,
) {
    private val stateFlow = viewModel.uiState
    suspend operator fun invoke() {
        stateFlow.value = NavigationAction.ManualNavigation(
            shouldDisplayEndCard = !viewModel.hasAccess(ManualNavigationFlag),
            shouldFadeToBlack = viewModel.hasAccess(ManualNavigationFlag),
        )
    }
}
