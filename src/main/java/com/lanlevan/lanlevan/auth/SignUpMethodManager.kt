/*
 * Decides whether sign-up uses fun onboarding and whether phone sign-up is offered. Two sources
 * feed each decision: remote flags read from the tracker, and debug override strings. The remote
 * flags are read once and cached on first use, while the overrides are re-read on every access. An
 * override string that is not a constant name makes valueOf throw.
 */
package com.lanlevan.lanlevan.auth

import analytics.AnalyticsTracker
import config.BuildFlags

class SignUpMethodManager(val appSession: AnalyticsTracker) {
  /**
   * Because the flag is cached, later changes to it are not seen by this instance.
   */
  private val funOnboardingEnabled : Boolean by lazy {
    appSession.getBoolean("fun_onboarding")
  }

  private val phoneSignUpEnabled: Boolean by lazy {
    appSession.getBoolean("phone_signup_enabled")
  }

  val signUpMethodOverride: SignUpMethodOverride?
    get() {
      val overrideString = appSession.getString("debug_signup_override_method", null)
      return if (overrideString != null) SignUpMethodOverride.valueOf(overrideString) else null
    }

  val phoneSignUpOverride: PhoneSignUpOverride?
    get() {
      val overrideString =
        appSession.getString("debug_phone_signup_override", null)
      return if (overrideString != null) PhoneSignUpOverride.valueOf(overrideString) else null
    }

  fun isFunOnboardingEnabled() = funOnboardingEnabled

  // When forceDisable is set, the debug override is ignored and the remote value is used
  fun shouldUseFunOnboarding(forceDisable: Boolean = BuildFlags.isReleaseBuild()) : Boolean =
    if (forceDisable) {
      isFunOnboardingEnabled()
    } else if (signUpMethodOverride != null) {
      signUpMethodOverride == SignUpMethodOverride.FUN_ONBOARDING
    } else {
      isFunOnboardingEnabled()
    }

  fun isPhoneSignUpEnabled() = phoneSignUpEnabled

  /**
   * This uses the same precedence as fun onboarding. With forceDisable false and the override set
   * to DISABLED, it returns false even when the remote flag is true.
   */
  fun shouldUsePhoneSignUp(forceDisable: Boolean = BuildFlags.isReleaseBuild()) =
    if (forceDisable) {
      isPhoneSignUpEnabled()
    } else if (phoneSignUpOverride != null) {
      phoneSignUpOverride == PhoneSignUpOverride.ENABLED
    } else {
      isPhoneSignUpEnabled()
    }

  enum class SignUpMethodOverride {
    DEFAULT,
    FUN_ONBOARDING
  }

  enum class PhoneSignUpOverride {
    ENABLED,
    DISABLED
  }

  companion object
}
