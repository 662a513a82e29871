package app.galsavex.ui

import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState

/**
 * Selector for the provider id of an pelmedor provider credentials state.
 */
internal class CredentialsStateSelector : (PelmedorProviderCredentialsState) -> Any? {
    /**
     * Only the provider id is returned, so two states with the same provider id select equal
     * values even when their other fields differ.
     */
    override fun invoke(state: PelmedorProviderCredentialsState): Any? = state.provider.id
}
