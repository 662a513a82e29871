package navigation

/**
 * What the splash screen does next; the view model's state flow holds one at a time.
 */
sealed class SplashNavigationEvent {
    /** Still deciding: the system splash stays up. */
    data object Loading : SplashNavigationEvent()

    /** A signed-in user was refreshed: the splash animation plays, then the home screen opens. */
    data object NavigateToHome : SplashNavigationEvent()

    /** No stored token: the sign-in screen opens. */
    data object NavigateToAuthActivity : SplashNavigationEvent()

    /**
     * Like the others, a data object: a single instance that compares equal to itself and prints
     * by name.
     */
    data object NavigateToOnboarding : SplashNavigationEvent()

    data object Outdated : SplashNavigationEvent()

    /** The user could not be refreshed; the error list shows instead. */
    data object Error : SplashNavigationEvent()
}
