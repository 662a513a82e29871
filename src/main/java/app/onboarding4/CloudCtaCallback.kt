package app.onboarding4

import app.datepicker.DatePickerViewModel
import app.onboarding.OnboardingAboutState

/**
 * Kind 0 needs an OnboardingAboutState receiver and any other kind a DatePickerViewModel. A
 * mismatch throws ClassCastException on invoke.
 */
class CloudCtaCallback(
    private val receiver: Any,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (receiver as OnboardingAboutState).onSubmit()
            else -> (receiver as DatePickerViewModel).onDatePickerShown()
        }
    }
}
