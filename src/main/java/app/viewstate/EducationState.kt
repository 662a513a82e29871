/*
 * Either asks the UI to show an education snackbar with its message, or stays idle.
 */
package app.viewstate

sealed interface EducationState {
    data class ShowEducationSnackbar(val message: String) : EducationState
    data object Idle : EducationState
}
