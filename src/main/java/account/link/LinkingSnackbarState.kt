/*
 * Models the snackbar as either hidden or showing a linking message, which pairs the message text
 * with an integer leading icon.
 */
package account.link

sealed interface LinkingSnackbarState {
        object HiddenSnackbar : LinkingSnackbarState

        sealed interface SnackbarMessage : LinkingSnackbarState {
            val message: String
            data class Linking(val leadingIcon: Int, override val message: String) :
                SnackbarMessage
        }
    }
