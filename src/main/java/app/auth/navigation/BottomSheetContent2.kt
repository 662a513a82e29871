/*
 * Renders a bottom-sheet destination that shows the generic error sheet, and keeps the nav
 * controller so the sheet's buttons can leave the destination.
 */
package app.auth.navigation

import androidx.compose.runtime.Composable
import app.error3.ErrorContentProvider
import app.ui.error.ErrorBottomSheetWithContent
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope

class BottomSheetContent2(
  val navigator: NavHostController,
) {

  /**
   * Retry and close both call navigateUp, so either button only pops this sheet and reruns
   * nothing.
   */
  @Composable
  operator fun invoke(
    bottomSheetScope: ColumnScope,
    backStackEntry: NavBackStackEntry,
  ) {
    // The onboarding generic-error route: the generic error sheet.
    ErrorBottomSheetWithContent(
      contentProvider = ErrorContentProvider.genericError,
      onRetry = navigator::navigateUp,
      onClose = navigator::navigateUp,
    )
  }
}
