package app.onboarding

/**
 * A sign-in that failed with the server's message (null when none came back); the landing screen
 * shows the generic error for it.
 */
data class GenericErrorState(val message: String?) : UserState
