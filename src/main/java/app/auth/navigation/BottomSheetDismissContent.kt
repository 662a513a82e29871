/*
 * Renders a bottom-sheet destination that shows the auth sheet in its error form, and wires the
 * given dismiss action into two of its callbacks.
 */
package app.auth.navigation

import androidx.compose.runtime.Composable
import bottomsheet.AuthBottomSheet
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope
import sheetcontent.SheetContent

class BottomSheetDismissContent(
  dismissAction: DismissSheetAction,
) {
  /**
   * DismissSheetAction is usable as a () -> Unit, so this one reference serves both dismiss and
   * handler registration.
   */
  val onDismiss: () -> Unit = dismissAction

  @Composable
  operator fun invoke(
    bottomSheetScope: ColumnScope,
    backStackEntry: NavBackStackEntry,
  ) {
    AuthBottomSheet(
      errorContent = SheetContent.ERROR,
      onDismiss = onDismiss,
      onRegisterBottomSheetHandler = onDismiss,
    )
  }
}
