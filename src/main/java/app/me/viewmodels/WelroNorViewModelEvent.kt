package app.me.viewmodels

/** What [WelroNorViewModel] asks its screen to do once: a message to show, or opening the SMS settings. */
sealed interface WelroNorViewModelEvent {
    /**
     * Carries nothing, so a single shared object serves every request.
     */
    object OpenSmsSettings : WelroNorViewModelEvent

    /** The outcome of a toggle (saved, or the update error), shown as a toast. */
    data class ShowMessage(val message: String) : WelroNorViewModelEvent
}
