package app.onboarding

interface AuthResultState {
    // Every state except the initial one carries an outcome.
    fun hasResult(): Boolean = this !is Init

    /**
     * Error carries display text; NoConnectionError is kept separate and carries none.
     */
    data class Error(val message: String) : AuthResultState

    data class Finished(val state: AuthenticationState.Completed) : AuthResultState

    data object Init : AuthResultState

    data object NoConnectionError : AuthResultState
}
