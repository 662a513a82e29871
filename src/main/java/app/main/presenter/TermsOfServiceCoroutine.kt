/*
 * Opens the in-app terms of service page in a WebActivity, using the presenter's activity. The
 * page title is resolved through StringResolver with the presenter's localization manager, and the
 * intent is started straight away.
 */
package app.main.presenter

import com.lanlevan.lanlevan.fetchlib.activities.WebActivity
import cs0.StringResolver

class TermsOfServiceCoroutine(private val presenter: MainPresenter) {
    suspend fun invoke() {
        val fetchLocalizationManager = presenter.fetchLocalizationManager
        val titleString = StringResolver.resolve(
            fetchLocalizationManager, "help_tos_webview_title",
            "key", "help_tos_webview_title"
        )

        val activity = presenter.activity
        val intent = WebActivity.IntentBuilder.newIntent(
            activity, titleString,
            "https://www.app.example/terms-of-service/?in_app=true"
        )

        activity.startActivity(intent)
    }
}
