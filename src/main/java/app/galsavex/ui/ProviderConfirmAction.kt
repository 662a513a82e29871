package app.galsavex.ui

import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState

/**
 * Passes the given provider credentials state to the callback.
 *
 * @property state
 * @property callback
 */
internal class ProviderConfirmAction(
    private val state: PelmedorProviderCredentialsState,
    private val callback: (PelmedorProviderCredentialsState) -> Unit
) : () -> Unit {
    /**
     * Invokes the callback with the state captured at construction, the same behavior as
     * ProviderSelectAction, kept as a separate type.
     */
    override fun invoke() {
        callback(state)
    }
}
