/*
 * Chooses an outcome callback from a captured state: any Error goes to onError, Cancel and
 * SignInWithGoogle go to onCancel, and Success goes to onExit.
 */
package app.pelmedor.connect

class ConnectStateActions(
    val state: ConnectState,
    val onError: () -> Unit,
    val onCancel: () -> Unit,
    val onExit: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (state is ConnectState.Error) {
            onError()
        } else if (state == ConnectState.Cancel || state == ConnectState.SignInWithGoogle) {
            onCancel()
        } else if (state is ConnectState.Success) {
            onExit()
        }
    }
}
