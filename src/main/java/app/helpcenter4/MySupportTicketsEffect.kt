package app.helpcenter4

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import app.support.zendesk.SupportManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MySupportTicketsEffect(
    val state: SupportManager,
    val activity: Activity?,
    val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    /**
     * The scope argument is not used; the work runs on the main dispatcher because starting an
     * activity result launcher is a UI-thread call.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            SupportIntentLauncher(state, activity, launcher).invoke()
        }
    }

    class SupportIntentLauncher(
        val state: SupportManager,
        val activity: Activity?,
        val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        suspend operator fun invoke() {
            // Builds the intent from the current activity each time (the manager saves when the tickets were
            // last viewed), then hands it to the launcher so the result returns through its callback.
            val iIntent = state.generateMyZendeskTicketsIntent(activity)
            launcher.launch(iIntent)
        }
    }
}
