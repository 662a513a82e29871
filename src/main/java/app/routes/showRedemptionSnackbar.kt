package app.routes

import androidx.compose.material.ScaffoldState

/**
 * Shows a snackbar on the scaffold's [ScaffoldState.snackbarHostState],
 * with [title] as its message and [message] as its action label.
 *
 * @param title Text passed as the snackbar message.
 * @param message Text passed as the snackbar action label.
 */
internal suspend fun ScaffoldState.showRedemptionSnackbar(
    title: String,
    message: String
) {
    //  Show the snackbar using the scaffold's snackbar host state
    snackbarHostState.showSnackbar(title, message)
}
