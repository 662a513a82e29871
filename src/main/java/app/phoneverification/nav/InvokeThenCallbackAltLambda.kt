/*
 * Disposes the optional resource, if there is one, and only then calls the completion callback.
 */
package app.phoneverification.nav

import app.ui.DisposableResource

class InvokeThenCallbackAltLambda(
    private val resource: DisposableResource?,
    private val onComplete: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        resource?.dispose()
        onComplete()
    }
}
