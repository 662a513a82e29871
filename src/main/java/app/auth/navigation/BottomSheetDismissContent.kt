package app.auth.navigation

import androidx.compose.runtime.Composable
import bottomsheet.AuthBottomSheet
import ea.m_2
import g1.t_2
import sheetcontent.SheetContent

/**
 * Shows the auth sheet with error content, and one dismiss action serves both callbacks.
 */
class BottomSheetDismissContent(
  dismissAction: DismissSheetAction,
) {
  val onDismiss: () -> Unit = dismissAction

  @Composable
  operator fun invoke(
    bottomSheetScope: t_2,
    backStackEntry: m_2,
  ) {
    AuthBottomSheet(
      errorContent = SheetContent.ERROR,
      onDismiss = onDismiss,
      onRegisterBottomSheetHandler = onDismiss,
    )
  }
}
