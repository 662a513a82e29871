package app.me.models

/** Where the account form's save stands: idle, saving the fields, uploading the photo, or done (saved or failed). */
sealed interface SaveState {
    data object Idle : SaveState
    data object Saving : SaveState
    data object Uploading : SaveState
    /**
     * Success and Failure carry no detail, so no failure reason is kept here.
     */
    data object Success : SaveState
    data object Failure : SaveState
}
