package com.lanlevan.lanlevan.onboarding.models

internal enum class OnboardingRoute(val route: String) {
  Demographics("onboarding_demographics_route"),
  PhoneVerification("onboarding_phone_verification_route")
}
