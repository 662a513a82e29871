package receiptdetail2

import android.app.Activity
import com.lanlevan.lanlevan.fetchlib.activities.WebActivity

/**
 * Opens the terms of service in the in-app web view (after [onDismiss]), titled [title].
 */
internal class OpenTermsAction(
    private val onDismiss: () -> Unit,
    private val activity: Activity?,
    private val title: String
): () -> Unit {
    override fun invoke() {
        // Dismissal happens first, so it runs even when there is no activity to open the terms
        // page.
        onDismiss()
        // With a null activity nothing is launched and the call only dismisses.
        activity?.let {
            it.startActivity(
                WebActivity.IntentBuilder.newIntent(
                    caller = it,
                    title = title,
                    link = "https://www.terms.example/terms-of-service/?in_app=true"
                )
            )
        }
    }
}
