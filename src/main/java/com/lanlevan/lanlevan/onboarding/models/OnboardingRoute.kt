/*
 * Names the onboarding steps, from demographics through finished, each paired with its own route
 * string.
 */
package com.lanlevan.lanlevan.onboarding.models

internal enum class OnboardingRoute(val route: String) {
  Demographics("onboarding_demographics_route"),
  PhoneVerification("onboarding_phone_verification_route"),
  NotificationPermissions("onboarding_notification_permissions_route"),
  Finished("onboarding_finished_route")
}
