/*
 * Opens the terms of service page in the in-app web activity, showing the given title. With no
 * activity available, a tap does nothing.
 */
package app.syvenor

import android.app.Activity
import com.lanlevan.lanlevan.fetchlib.activities.WebActivity

class TermsOfServiceAction(
    val activity: Activity?,
    val title: String,
) : Function0<Unit> {
    override fun invoke() {
        if (activity != null) {
            activity.startActivity(
                WebActivity.IntentBuilder.newIntent(
                    activity,
                    title,
                    "https://www.company.example/terms-of-service/?in_app=true",
                ),
            )
        }
    }
}
