/*
 * Shows one snackbar on the scaffold's host, with title as the message and body as the action
 * label.
 */
package redemption.ui

import androidx.compose.material.ScaffoldState

class TangoRedemptionDetailsCoroutine2(
    private val scope: ScaffoldState,
    private val title: String,
    private val body: String,
) {
    /**
     * Suspends until the snackbar is dismissed or its action is taken, so it must run inside a
     * coroutine.
     */
    suspend fun run() {
        val host = scope.snackbarHostState
        host.showSnackbar(this@TangoRedemptionDetailsCoroutine2.title, this@TangoRedemptionDetailsCoroutine2.body)
    }
}
