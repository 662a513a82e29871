/*
 * Retries by setting the view model's state back to SignInWithGoogle, which re-enters the launch
 * branch of showConnectContent.
 */
package app.pelmedor.connect

import pelmedor.landing.GoogleSignInViewModel

class RetryAction(
    private val viewModel: GoogleSignInViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.mutableState.value = ConnectState.SignInWithGoogle
    }
}
