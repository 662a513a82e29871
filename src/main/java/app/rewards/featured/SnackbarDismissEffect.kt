/*
 * Shows the education message as a long snackbar and calls onDismiss only when the result is
 * Dismissed rather than ActionPerformed. Other states do nothing.
 */
package app.rewards.featured

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import app.viewstate.EducationState

suspend fun SnackbarDismissEffect(state: EducationState, scaffoldState: ScaffoldState, onDismiss: () -> Unit) {
    when (state) {
        is EducationState.ShowEducationSnackbar -> {
            // Suspends until the snackbar closes.
            val result = scaffoldState.snackbarHostState.showSnackbar(
                message = state.message,
                duration = SnackbarDuration.Long,
            )
            if (result == SnackbarResult.Dismissed) onDismiss()
        }
        else -> Unit
    }
}
