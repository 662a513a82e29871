package app.scan

import org.greenrobot.eventbus.Subscribe

/**
 * Scan cancellation over the EventBus: a [Cancellation] is posted (a receipt picked in the help
 * center), and the [ScanCancellationCallback] a scan navigation registers runs its action for it.
 */
sealed class ScanCancellation {
    data class Cancellation(val forceCommit: Boolean?) : ScanCancellation()

    /**
     * The callback only receives events while it is registered on the EventBus. Each posted
     * Cancellation runs onCancel, whatever its forceCommit value.
     */
    class ScanCancellationCallback(private val onCancel: () -> Unit) {
        /**
         * EventBus finds the handler by this annotation and by its Cancellation parameter type,
         * and it must stay public.
         */
        @Subscribe
        fun onCancellation(event: Cancellation) = onCancel()
    }
}
