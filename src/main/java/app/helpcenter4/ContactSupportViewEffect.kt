/*
 * Runs the given suspending call with the activity and ticket, then calls onPageLoaded once it
 * returns without throwing.
 */
package app.helpcenter4

import android.app.Activity
import app.support2.SupportTicketRequest

internal suspend fun ContactSupportViewEffect(
    repository: suspend (Activity, SupportTicketRequest) -> Unit,
    activity: Activity,
    submitTicket: SupportTicketRequest,
    onPageLoaded: () -> Unit
) {
    repository(activity, submitTicket)
    onPageLoaded()
}
