/*
 * Hosts the JavaScript connection screen: it collects the connection state, picks the back-press
 * action from that state and renders the state view. The DisposableEffect keyed on the context
 * installs SignInClickHandler, so analytics are sent and the script runner is closed when the
 * screen leaves composition or the context changes.
 */
package pelmedor.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lanlevan.lanlevan.pelmedor.state.JavaScriptConnectionState
import app.galsavex.ui.JavaScriptConnectionStateView
import pelmedor.landing.JavaScriptConnectionViewModel

@Composable
fun ConnectionScreen(
    viewModel: JavaScriptConnectionViewModel,
    onConfirmExit: () -> Unit,
    onError: () -> Unit,
    onExit: () -> Unit,
    onConnectExternalUrl: (String) -> Unit
) {
    val context = LocalContext.current
    val state by viewModel.connectionState.collectAsStateWithLifecycle()

    DisposableEffect(context) {
        SignInClickHandler(viewModel)
    }

    // When connected or exiting, back calls onExit, and on an error it calls onError. While
    // loading, updating or opening an external URL it asks for exit confirmation. The when has no
    // else, so a new state must be added here.
    val callback = when (state) {
        is JavaScriptConnectionState.Connected,
        is JavaScriptConnectionState.Exit -> onExit
        is JavaScriptConnectionState.Error -> onError
        is JavaScriptConnectionState.Loading,
        is JavaScriptConnectionState.NewUpdateUI,
        is JavaScriptConnectionState.ConnectExternalUrl -> onConfirmExit
    }

    BackHandler(onBack = callback)

    JavaScriptConnectionStateView(
        javaScriptConnectionState = state,
        onConfirmExit = onConfirmExit,
        onExit = onExit,
        onConnectExternalUrl = onConnectExternalUrl
    )
}
