/*
 * Shows the generic error bottom sheet for a navigation entry, with both its retry and close
 * actions calling the same dismiss callback given at construction.
 */
package app.auth.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.ui.error.ErrorBottomSheetWithContent
import app.error3.ErrorContentProvider

internal class BottomSheetContent(private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke(bottomSheetScope: ColumnScope, entry: NavBackStackEntry) {
        ErrorBottomSheetWithContent(
            contentProvider = ErrorContentProvider.genericError,
            onRetry = onDismiss,
            onClose = onDismiss,
        )
    }
}
