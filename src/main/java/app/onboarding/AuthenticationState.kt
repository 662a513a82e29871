package app.onboarding

/**
 * The state of a sign-in attempt, one implementation per provider (GenericAuthState, GoogleAuthState,
 * FacebookAuthState); [Completed] is the kind a finished sign-in carries (AuthResultState.Finished).
 */
interface AuthenticationState {
    /**
     * A marker with no members, so any state type can implement it.
     */
    interface Completed : AuthenticationState
}
