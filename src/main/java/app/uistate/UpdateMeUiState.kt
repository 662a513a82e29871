package app.uistate

import account.link.LinkingSnackbarState
import app.me.state.UpdateMeState

/**
 * What the account form (UpdateMeContent) shows: the form's fields, whether a save runs, the linking message, whether the backup
 * login is offered, and the zip code and location fields' state.
 */
data class UpdateMeUiState(
    val formState: UpdateMeState,
    val isSubmitting: Boolean,
    val linkingSnackbar: LinkingSnackbarState.SnackbarMessage.Linking?,
    val showBackupLogin: Boolean,
    val isZipcodeRequired: Boolean,
    val isLocationEnabled: Boolean,
    val isValidatingZipcode: Boolean,
    val isLocationLoading: Boolean,
)
