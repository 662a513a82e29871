package launcher

import android.content.Intent
import android.net.Uri
import app.infra.ErrorReporter

/**
 * What GameDetailScreenContent uses to open a game outside the app (written from its callers):
 * the reporter for failed launches, and the Play Store intents (market, then web; the URLs are playstore.GoToPlayStore's).
 * FragmentInjector builds one per injection from the app's error reporter.
 */
class ExternalAppLauncherUseCase(val errorReporter: ErrorReporter) {
    fun marketIntent(appId: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId"))

    fun webIntent(appId: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appId"))
}
