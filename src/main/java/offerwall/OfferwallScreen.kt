/*
 * Composable that gets the offer wall view model from Hilt, watches its UI state, and passes that
 * state and the back callback to OfferwallStateContent.
 */
package offerwall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.offerwall2.OfferWallViewModel
import com.eldatra.play.offerwall.views.fragments.OfferWallRefreshAction
import offerwall.ui.OfferwallStateContent

@Composable
fun OfferwallScreen(
    viewModel: OfferWallViewModel = hiltViewModel(),
    onBack: OfferWallRefreshAction
) {
    // Collection pauses while the lifecycle is below STARTED, so a hidden screen does not
    // recompose.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    OfferwallStateContent(
        state = uiState,
        onBack = onBack
    )
}
