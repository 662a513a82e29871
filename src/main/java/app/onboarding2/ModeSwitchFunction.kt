package app.onboarding2

import onboarding2.OnboardingLocationViewModel

// Bound view model references handed to screens as callbacks. The inbox overload (same name) is in
// InboxModeSwitchFunction.kt, so this file does not need the inbox view model.

fun ModeSwitchFunction(viewModel: OnboardingLocationViewModel): (Boolean) -> Unit =
    viewModel::setConsent
