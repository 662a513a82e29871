/*
 * Gets SytaRelViewModel from Hilt, collects its state flow and passes it, together with the
 * navigation callbacks, to SytaRelContent.
 */
package support.sytarel.ui

import analytics2.AnalyticsEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.sytarel.SytaRelViewModel
import rewards.errorview.displayErrorState

@Composable
fun showSytaRel(
    navigateUp: () -> Unit,
    onVideoSelected: (String) -> Unit,
    viewModel: SytaRelViewModel = hiltViewModel(),
) {
    // This runs during composition, before the state is read, so it runs again on every
    // recomposition of this function.
    displayErrorState(event = AnalyticsEvent("viewed_support_videos"), null)

    // Each new value emitted by the view model's state causes this screen to recompose.
    val state by viewModel.state.collectAsState()

    SytaRelContent.showContent(
        state = state,
        navigateUp = navigateUp,
        onVideoSelected = onVideoSelected
    )
}
