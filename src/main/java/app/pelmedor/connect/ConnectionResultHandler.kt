/*
 * Forwards the sign-in activity result to the view model; showConnectContent registers it as the
 * launcher's onResult.
 */
package app.pelmedor.connect

import androidx.activity.result.ActivityResult
import pelmedor.landing.GoogleSignInViewModel

class ConnectionResultHandler(
    private val viewModel: GoogleSignInViewModel,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        viewModel.onConnectionResult(result)
    }
}
