/*
 * Builds the navigation action from the onboarding guide intro screen to the in-app guide screen,
 * carrying a guide type that defaults to new-user onboarding. As a data class, the action compares
 * equal to another when their guide types match.
 */
package com.lanlevan.lanlevan.auth.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.viewModels.guide.InAppGuideViewModel
import java.io.Serializable

class OnboardingGuideIntroFragmentDirections private constructor() {
  private data class ActionOnboardingGuideIntroFragmentToInAppGuideFragment(
    public val guideType: InAppGuideViewModel.GuideType =
        InAppGuideViewModel.GuideType.NEW_USER_ONBOARDING
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_onboardingGuideIntroFragment_to_inAppGuideFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, then Serializable. If GuideType implements neither interface,
        // the Bundle is returned without a guideType key rather than throwing.
        if (Parcelable::class.java.isAssignableFrom(InAppGuideViewModel.GuideType::class.java)) {
          result.putParcelable("guideType", this.guideType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InAppGuideViewModel.GuideType::class.java)) {
          result.putSerializable("guideType", this.guideType as Serializable?)
        }
        return result
      }
  }
}
