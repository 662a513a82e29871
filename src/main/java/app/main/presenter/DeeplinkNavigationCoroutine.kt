/*
 * Navigates by deep link URI and does nothing without a nav controller. Any failure becomes the
 * cause of the supplied exception, which is then reported.
 */
package app.main.presenter

import android.net.Uri
import app.diagnostics.ErrorReporter

internal class DeeplinkNavigationCoroutine(
  private val presenter: MainPresenter,
  private val deeplink: String,
  private val exception: ErrorReporter.NavigationException
) {
  suspend operator fun invoke() {
    try {
      presenter.navController?.navigate(Uri.parse(deeplink))
    } catch (e: Exception) {
      exception.initCause(e)
      ErrorReporter.reportNavigationError(exception)
    }
  }

}
