package app.popup2

import app.compose.units.ComposeUnit

/**
 * Passes the stored callback, state and [ComposeUnit] to [CredentialDaoImpl.updateParameters].
 */
internal class DeferredCompositionAction(
    @JvmField val owner: CredentialDaoImpl,
    @JvmField val callback: () -> Unit,
    @JvmField val state: ClearAllBrandsTask,
    @JvmField val modifier: ComposeUnit,
) : Function0<Unit> {

    override fun invoke() {
        // All arguments are fixed at construction, and nothing is called until invoke.
        owner.updateParameters(callback, state, modifier)
    }
}
