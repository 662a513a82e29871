package app.phoneverification.nav

import app.ui.DisposableResource

/**
 * Disposes the optional [resource], then calls [onComplete].
 */
class InvokeThenCallbackLambda(
    private val resource: DisposableResource?,
    private val onComplete: () -> Unit,
) : Function0<Unit> {
    /**
     * A null resource skips disposal, but onComplete still runs.
     */
    override fun invoke() {
        resource?.dispose()
        onComplete()
    }
}
