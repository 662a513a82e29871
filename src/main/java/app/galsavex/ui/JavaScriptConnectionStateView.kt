package app.galsavex.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.error3.ErrorContentProvider
import app.pelmedor.javascriptui.ToolbarState
import app.resources4.StringIds
import app.ui.components2.LoadingIndicator
import com.lanlevan.lanlevan.pelmedor.state.JavaScriptConnectionState
import kotlinx.coroutines.CoroutineScope
import ui.error.ErrorScreen

/**
 * The JavaScript (retailer) connection's content: a loading indicator until the provider's script shows its UI, then the
 * script's toolbar state (a screen's app bar, a sheet's title) over the engine's browser view, in which the provider's page
 * runs; an error shows its content (else the generic error) with a button that leaves. Connected and Exit leave at once;
 * an external URL is handed to [onConnectExternalUrl].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun JavaScriptConnectionStateView(
    javaScriptConnectionState: JavaScriptConnectionState,
    onConfirmExit: () -> Unit,
    onExit: () -> Unit,
    onConnectExternalUrl: (String) -> Unit,
) {
    when (val state = javaScriptConnectionState) {
        is JavaScriptConnectionState.Loading -> LoadingIndicator()
        is JavaScriptConnectionState.Connected, is JavaScriptConnectionState.Exit ->
            LaunchedEffect(state, block = JavaScriptConnectionRetryEffect(onExit, null) as suspend CoroutineScope.() -> Unit)
        is JavaScriptConnectionState.ConnectExternalUrl -> {
            // The spinner stays up while the URL is handed off, so the screen is never blank.
            LoadingIndicator()
            // Keyed on the state: a new external URL state restarts the hand-off, but recomposing
            // with the same state does not.
            LaunchedEffect(state, block = ConnectExternalUrlEffect(onConnectExternalUrl, state, null) as suspend CoroutineScope.() -> Unit)
        }
        is JavaScriptConnectionState.Error -> ErrorScreen(state.errorContent ?: ErrorContentProvider.genericError, onBack = onExit)
        is JavaScriptConnectionState.NewUpdateUI -> Column(Modifier.fillMaxSize()) {
            val jsUi = state.jsUi
            when (jsUi) {
                is ToolbarState.Visible.Screen -> TopAppBar(
                    title = {
                        Column {
                            Text(jsUi.appBar.title)
                            jsUi.appBar.subtitle?.let { Text(it, style = MaterialTheme.typography.caption) }
                        }
                    },
                    navigationIcon = {
                        // Closing asks the script (its onClose) when it gave one, else confirms leaving.
                        IconButton(onClick = jsUi.onClose ?: onConfirmExit) {
                            Icon(Icons.Default.Close, stringResource(StringIds.content_description_close_button))
                        }
                    },
                )
                is ToolbarState.Visible.BottomSheet -> Column(Modifier.padding(16.dp)) {
                    Text(jsUi.title, style = MaterialTheme.typography.h6)
                    jsUi.subtitle?.let { Text(it) }
                    if (jsUi.isLoading) LoadingIndicator()
                }
                is ToolbarState.Visible.Dialog -> {}
            }
            // The browser view is the engine's (its script runner's): the provider's page the script drives.
            AndroidView(factory = state.browserView.viewFactory(), modifier = Modifier.weight(1f), update = state.browserView.viewBinder())
        }
    }
}
