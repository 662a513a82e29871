/*
 * Renders the snackbar host only while the visibility flag is false; a true value hides it.
 */
package app.social.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.common.AppSnackbarState

@Composable
fun ConditionalSnackbar(visibleState: MutableState<Boolean>, snackbarHostState: AppSnackbarState) {
    if (!visibleState.value) {
        AppSnackbarHost(snackbarHostState)
    }
}
