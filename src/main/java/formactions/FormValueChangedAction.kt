package formactions

import onboarding2.OnboardingReferralViewModel

/**
 * Forwards every edit of the referral code field to the view model. Written (exists
 * nowhere; the onboarding referral step builds it).
 */
class FormValueChangedAction(private val viewModel: OnboardingReferralViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        // Called on every edit, not only on submit, so the view model sees each keystroke.
        viewModel.onValueChanged(value)
    }
}
