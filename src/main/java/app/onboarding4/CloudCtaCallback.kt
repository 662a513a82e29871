package app.onboarding4

import app.onboarding.OnboardingAboutState
import clubs.signup.ClubsSignupViewModel

/**
 * Kind 0 needs an OnboardingAboutState receiver (its submit) and any other kind the clubs sign-up
 * view model (its date picker shown; ClubsScreen passes only the view model). A mismatch throws
 * ClassCastException on invoke.
 */
class CloudCtaCallback(
    private val receiver: Any,
    val kind: Int = 1,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (receiver as OnboardingAboutState).submit()
            else -> (receiver as ClubsSignupViewModel).onDatePickerShown()
        }
    }
}
