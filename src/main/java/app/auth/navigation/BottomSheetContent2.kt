package app.auth.navigation

import androidx.compose.runtime.Composable
import bottomsheet.AuthBottomSheet
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope

/**
 * Both dismissing the sheet and registering its handler just pop back one entry.
 */
class BottomSheetContent2(
  val navigator: NavHostController,
) {

  @Composable
  operator fun invoke(
    bottomSheetScope: ColumnScope,
    backStackEntry: NavBackStackEntry,
  ) {
    AuthBottomSheet(
      onDismiss = navigator::navigateUp,
      onRegisterBottomSheetHandler = navigator::navigateUp,
    )
  }
}
