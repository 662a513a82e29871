package app.auth3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.OAuthSignInScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pelmedor.provider.ConnectionType
import galsavex.signin.OAuthSignInViewModel
import galsavex.signin.handleAuthCodeResultState

/**
 * Shows the sign-in screen for [sessionId] and [providerId].
 *
 * The default [viewModel] is created through its factory with [sessionId], [providerId] and
 * [connectionType]. [onCancel] is handed to the screen unchanged.
 */
@Composable
fun AuthCodeScreen(
    sessionId: String,
    providerId: String,
    connectionType: ConnectionType,
    viewModel: OAuthSignInViewModel =
        hiltViewModel(
            creationCallback = { factory: OAuthSignInViewModel.OAuthSignInViewModelFactory ->
                factory.create(
                    sessionId = sessionId,
                    providerId = providerId,
                    connectionType = connectionType,
                )
            }
        ),
    onCancel: () -> Unit,
) {
    // Reading the state by delegation makes each new sign-in flow value recompose this function.
    val signInFlowState by viewModel.signInFlow.collectAsStateWithLifecycle()
    // Auth-code results and retries go to the view model. No back action is passed.
    OAuthSignInScreen(
        sessionId = sessionId,
        providerId = providerId,
        state = signInFlowState,
        handleAuthResultState = viewModel::handleAuthCodeResultState,
        onRetry = viewModel::onRetry,
        onCancel = onCancel,
    )
}
