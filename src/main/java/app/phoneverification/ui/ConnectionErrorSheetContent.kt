/*
 * Shows the error bottom sheet with connection-error content, as a callable sheet body that takes
 * a column scope and a back stack entry; retry and close both run the same onDismiss callback.
 */
package app.phoneverification.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.error3.ErrorContentProvider
import app.ui.error.ErrorBottomSheetWithContent

internal class ConnectionErrorSheetContent(
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope, backStackEntry: NavBackStackEntry) {
        ErrorBottomSheetWithContent(
            contentProvider = ErrorContentProvider.connectionError,
            onRetry = onDismiss,
            onClose = onDismiss,
        )
    }
}
