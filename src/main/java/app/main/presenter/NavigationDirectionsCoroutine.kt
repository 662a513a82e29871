/*
 * Navigates with directions and optional nav options, doing nothing without a nav controller. A
 * thrown exception is attached as the cause of the supplied NavigationException before it is
 * reported.
 */
package app.main.presenter

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.diagnostics.ErrorReporter

internal class NavigationDirectionsCoroutine(
  private val presenter: MainPresenter,
  private val directions: NavDirections,
  private val options: NavOptions?,
  private val exception: ErrorReporter.NavigationException
) {
  suspend operator fun invoke() {
    try {
      presenter.navController?.navigate(directions, options)
    } catch (e: Exception) {
      exception.initCause(e)
      ErrorReporter.reportNavigationError(exception)
    }
  }

}
