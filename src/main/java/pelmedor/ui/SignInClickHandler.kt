/*
 * Acts as the DisposableEffect result for the connection screen. On dispose it sends a sign-in
 * analytics event built from the current connection state and then closes the view model's script
 * runner.
 */
package pelmedor.ui

import analytics.pelmedor.PelmedorConnectAnalytics
import androidx.compose.runtime.DisposableEffectResult
import auth.AuthMethod
import com.lanlevan.lanlevan.pelmedor.state.JavaScriptConnectionState
import pelmedor.landing.JavaScriptConnectionViewModel

class SignInClickHandler(
    private val viewModel: JavaScriptConnectionViewModel
) : DisposableEffectResult {
    // reports the connection state at the moment the screen leaves composition
    override fun dispose() {
        // Read at dispose time, so success is true only if the state is Connected when the screen
        // leaves, and the early-exit cause comes from that same state.
        val currentState = viewModel.connectionState.value
        val event = PelmedorConnectAnalytics(
            viewModel.sessionId,
            viewModel.args.providerId,
            method = AuthMethod.SIGN_IN,
            success = currentState is JavaScriptConnectionState.Connected,
            cause = currentState.earlyExitCause
        )
        viewModel.analyticsEventHandler.onFinished(event)
        viewModel.jsEngine.scriptRunner.close()
    }
}
