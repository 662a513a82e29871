/*
 * Reports a BackPressed event built from the section's analytics to the listener, then runs
 * onDone.
 */
package app.counter

import app.analytics.events8.BackPressed
import app.listeners.ResultListener
import checkout.ui.ShopSection

internal class SubmitActionLambda(
    private val sink: ResultListener,
    private val source: ShopSection,
    private val onDone: () -> Unit,
):Function0<Unit>{
    override fun invoke() {
        val btn = source.getAnalytics()
        sink.onFinished(
            BackPressed(
                btn.action?.type,
                btn.action?.value,
                btn.title
            )
        )
        // Reached only if onFinished returns normally; a null action passes null type and value.
        onDone()
    }
}
