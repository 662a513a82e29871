/*
 * Draws the settings error bottom sheet with the default error content. Its action button goes to
 * onClick and its close goes to onClose. The ColumnScope and back stack entry fit the bottomSheet
 * destination signature but are unused.
 */
package clubs.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.error.ErrorBottomSheetWithContent
import app.error3.ErrorContentProvider
import systembars.SystemBarsAppearance

class ClubsSettingsErrorSheet(
    val onClick: () -> Unit,
    val onClose: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope, entry: NavBackStackEntry) {
        SystemBarsAppearance(false, true)
        ErrorBottomSheetWithContent(
            content = ErrorContentProvider.DEFAULT,
            onClick = onClick,
            onClose = onClose,
        )
    }
}
