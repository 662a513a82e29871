/*
 * Shows the snackbar host above the navigation-bar inset, drawing its snackbar as a
 * SnackBarMessage built from the given model, dismiss callback and retry count, not from any data
 * the host itself supplies.
 */
package app.social.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import snackbarhost.FetchSnackbarHost
import snackbarmodels.SnackbarModel

@Composable
internal fun SnackBarHostContent(
    snackBarHost: SnackbarHostState,
    state: SnackbarModel,
    onDismiss: () -> Unit,
    retryCount: Int
) {
    FetchSnackbarHost(
        hostState = snackBarHost,
        modifier = Modifier.navigationBarsPadding(),
        snackbar = {
            SnackBarMessage(
                data = state,
                onDismiss = onDismiss,
                retryCount = retryCount
            )
        }
    )
}
