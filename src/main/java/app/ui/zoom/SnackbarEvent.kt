package app.ui.zoom

/** What the main screen's snackbar host shows next: a message, or nothing (NoOp). */
sealed interface SnackbarEvent {
    /**
     * Nothing new to show; it carries no message.
     */
    object NoOp : SnackbarEvent
}
