package zendesk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.automation.ui.PrivacyContent
import app.helpcenter3.Destination
import app.me.viewmodels.SupportRequestViewModel
import app.social.friends.ReferenceAction
import app.social.friends.RefreshOrPrivacyAction

/**
 * The privacy screen of [viewModel]'s destination: the landing page, or the privacy policy / request form URL; back from a
 * URL returns to the landing page, back from the landing page calls [onBack].
 */
@Composable
fun ZendeskUrlScreen(viewModel: SupportRequestViewModel, onBack: () -> Unit) {
    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    // Both callbacks are remembered per viewModel, so they keep their identity across
    // recompositions and are rebuilt only when viewModel changes.
    val privacyPolicyClicked = remember(viewModel) { ReferenceAction(viewModel) }
    val privacyRequestFormsClicked = remember(viewModel) { RefreshOrPrivacyAction(viewModel) }
    // resetUrlState writes Landing straight into the view model's mutable flow; this is how back
    // from a URL reaches the landing page.
    PrivacyContent(
        uiState = uiState,
        onExit = onBack,
        resetUrlState = { viewModel._stateFlow.value = Destination.Landing },
        privacyPolicyClicked = privacyPolicyClicked,
        privacyRequestFormsClicked = privacyRequestFormsClicked,
    )
}
