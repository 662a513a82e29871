package app.auth.navigation

import androidx.compose.runtime.Composable
import bottomsheet.AuthBottomSheet
import ea.m0_2
import ea.m_2
import g1.t_2

/**
 * Both dismissing the sheet and registering its handler just pop back one entry.
 */
class BottomSheetContent2(
  val navigator: m0_2,
) {

  @Composable
  operator fun invoke(
    bottomSheetScope: t_2,
    backStackEntry: m_2,
  ) {
    AuthBottomSheet(
      onDismiss = navigator::navigateUp,
      onRegisterBottomSheetHandler = navigator::navigateUp,
    )
  }
}
