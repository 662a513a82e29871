package app.helpcenter4

import android.app.Activity
import app.support2.SupportTicketRequest
import kotlinx.coroutines.CoroutineScope

/**
 * The ticket hand-off of [MySupportTicketsScreen], run once per [request]: with a hosting activity
 * the ticket is asked for ([onRetry] generates it and opens Zendesk), then [onDone] leaves the
 * hand-off state. Without an activity nothing happens, as in SupportManager's ticket calls.
 */
internal class SupportTicketRequestEffect(
    val onDone: () -> Unit,
    val activity: Activity?,
    val request: SupportTicketRequest,
    val onRetry: () -> Unit,
) {
    /**
     * The scope and the request are not read here. onDone runs only after onRetry returns, and
     * never without an activity.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (activity == null) return
        onRetry()
        onDone()
    }
}
