/*
 * Wires the Google sign-in view model to showConnectContent. It obtains a sign-in client provider,
 * creates the client once, collects the view model's state and wraps the view model and the
 * outcome callbacks into the handler classes the content expects. A DisposableEffect attaches
 * SignInEventSender, so the final state is reported when the screen leaves composition.
 */
package app.pelmedor.connect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import c1.l0_2
import app.auth.google.GoogleSignInClientProvider
import pelmedor.landing.GoogleSignInViewModel
import app.di3.GoogleSignInClientFactoryAccessor.factory as LocalGoogleSignInClientFactory

@Composable
fun showConnectScreen(
    viewModel: GoogleSignInViewModel = hiltViewModel(),
    clientProvider: GoogleSignInClientProvider =
        LocalGoogleSignInClientFactory.current.let { factory ->
            remember {
                factory.invoke() as GoogleSignInClientProvider
            }
        },
    onExit: () -> Unit,
    onError: () -> Unit,
    onCancel: () -> Unit,
) {
    val launcher =
        remember {
            // Remembered without keys, so the client is created once while this screen stays
            // composed, even as the state changes.
            clientProvider.createSignInClient(true)
        }
    DisposableEffect(Unit) {
        SignInEventSender(viewModel)
    }
    val state by viewModel.state
        .collectAsState()

    showConnectContent(
        state = state,
        onExit = ConnectStateActions(state, onError, onCancel, onExit),
        onRetry = RetryAction(viewModel),
        onConnect = l0_2(launcher, 4),
        onConnectionResult = ConnectionResultHandler(viewModel),
    )
}
