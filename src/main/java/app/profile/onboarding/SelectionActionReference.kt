/*
 * Puts several no-argument actions behind one Function0 class. The caller picks the action by
 * number.
 */
package app.profile.onboarding

import app.social.viewmodels.FriendRequestViewModel
import app.onboarding.OnboardingAboutState
import app.helpcenter2.HelpCenterComposeViewModel

/**
 * Runs one of several bound actions on [receiver], chosen by [kind].
 */
class SelectionActionReference(
  private val kind: Int,
  private val receiver: Any
) : Function0<Unit> {
  override fun invoke() {
    // 0 needs an OnboardingAboutState, 1 needs a FriendRequestViewModel, and any other value needs
    // a HelpCenterComposeViewModel. Any other receiver makes the cast throw.
    when (kind) {
      0 -> (receiver as OnboardingAboutState).onGenderSelectionRequested()
      1 -> (receiver as FriendRequestViewModel).rejectRequest()
      else -> (receiver as HelpCenterComposeViewModel).onTermsOfServiceClicked()
    }
  }
}
