package app.galsavex.ui

import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState

/**
 * Passes the given provider credentials state to the callback.
 *
 * @property state state of the provider.
 * @property callback
 */
internal class ProviderSelectAction(
    private val state: PelmedorProviderCredentialsState,
    private val callback: (PelmedorProviderCredentialsState) ->
    Unit
) : () -> Unit {
    /**
     * Passes the state captured at construction, so a later change to the provider state is not
     * seen until a new action is built.
     */
    override fun invoke() {
        callback(state)
    }
}
