/*
 * Enumerates three launch sources, each carrying a fixed analyticsValue string; being an enum, it
 * goes into Bundles as Serializable.
 */
package com.lanlevan.lanlevan.funonboarding.viewmodels

enum class UserDemographicsLaunchSource(
  val analyticsValue: String
) {
  FUN_ONBOARDING(
    analyticsValue = "fun_onboarding_signup"
  ),
  FUN_ONBOARDING_ABANDON_FLOW(
    analyticsValue = "fun_onboarding_abandon"
  ),

  COMPLETE_PROFILE(
    analyticsValue = "complete_profile"
  )
}
