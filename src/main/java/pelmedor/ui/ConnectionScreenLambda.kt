/*
 * Captures a connection view model and its four navigation callbacks so ConnectionScreen can be
 * rendered later through invoke, which must run in a composable context.
 */
package pelmedor.ui

import androidx.compose.runtime.Composable
import pelmedor.landing.JavaScriptConnectionViewModel

class ConnectionScreenLambda(
    private val viewModel: JavaScriptConnectionViewModel,
    private val onConfirmExit: () -> Unit,
    private val onError: () -> Unit,
    private val onExit: () -> Unit,
    private val onConnectExternalUrl: (String) -> Unit
) {
    @Composable
    fun invoke() {
        ConnectionScreen(
            viewModel = viewModel,
            onConfirmExit = onConfirmExit,
            onError = onError,
            onExit = onExit,
            onConnectExternalUrl = onConnectExternalUrl
        )
    }
}
