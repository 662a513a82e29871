/*
 * A snackbar event with message text and a length that defaults to 0.
 */
package app.ui.zoom

data class SnackbarWithMessage(
    val message: String,
    val snackBarLength: Int = 0,
) : SnackbarEvent
