package app.helpcenter4

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import app.support.zendesk.SupportManager
import app.support2.SupportTicketRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main dispatcher because launching an activity-result launcher must happen on the
 * main thread, whichever dispatcher the caller runs on.
 */
internal suspend fun LogSupportTicketEffect(
    repository: SupportManager,
    activity: Activity?,
    submitTicket: SupportTicketRequest,
    zendeskLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    withContext(Dispatchers.Main) {
        LogSupportTicketSubmitEffect(repository, activity, submitTicket, zendeskLauncher)
    }
}

private suspend fun LogSupportTicketSubmitEffect(
    repository: SupportManager,
    activity: Activity?,
    submitTicket: SupportTicketRequest,
    zendeskLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // The ticket intent is built from the current activity, so the activity passed in must still
    // be alive when this runs (the manager throws on a null activity or a missing user).
    val intent = repository.generateZendeskTicketIntent(activity, submitTicket)
    zendeskLauncher.launch(intent)
}
