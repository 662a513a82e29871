/*
 * Builds the onboarding graph view model from its factory, using the launch source whose enum name
 * is stored under launch_source in the bundle; the parsed value is logged before it is checked.
 */
package app.auth.navigation

import android.os.Bundle
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import logging.DebugLogger
import onboarding2.OnboardingNavGraphViewModel

class OnboardingNavGraphFactory(val launchSourceLogger: DebugLogger) :
  (OnboardingNavGraphViewModel.Factory, Bundle?) -> OnboardingNavGraphViewModel {
  override fun invoke(factory: OnboardingNavGraphViewModel.Factory, bundle: Bundle?): OnboardingNavGraphViewModel {
    val launchSource: PhoneVerificationLaunchSource? =
      bundle?.getString("launch_source")?.let {
        try {
          PhoneVerificationLaunchSource.valueOf(
            it,
          )
        } catch (e: IllegalArgumentException) {
          // An unknown launch source name counts as missing.
          null
        }
      }

    launchSourceLogger.log("getOnboardingNavGraphViewModel launchSource: $launchSource")

    // A null bundle, a missing key or an unknown name all arrive here as null, and requireNotNull
    // then throws IllegalArgumentException.
    return factory.create(requireNotNull(launchSource))
  }
}
