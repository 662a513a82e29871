package app.melrelin.ui

import host.ResultHost
import kotlin.jvm.internal.Lambda
import results.ResultDelivery
import status.CompletionStatus

/**
 * Zero-argument callback whose behaviour is selected by [variant].
 */
class CallbackInvoker(val target: Any, val variant: Int) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Variants 0 and 1 both call target as a plain function; any other value treats target as
        // a ResultHost.
        when (variant) {
            0 -> {
                (target as () -> Unit).invoke()
            }
            1 -> {
                (target as () -> Unit).invoke()
            }
            else -> {
                // Reports the host as cancelled, then closes it.
                val status = CompletionStatus.CANCELLED
                val host = target as ResultHost
                // The cancelled status is delivered before close, so the result arrives while the
                // host is still open.
                ResultDelivery.deliver(host, status)
                host.close()
            }
        }
    }
}
