/*
 * Defines the Scantron graph's single global action, which opens the in-app guide dialog and
 * carries the chosen guide type in a Bundle built on each read. The ActionFactory companion wraps
 * construction, and the private outer constructor leaves the companion and the nested class as the
 * only ways in.
 */
package com.lanlevan.lanlevan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.guide.viewmodels.InAppGuideViewModel
import com.lanlevan.lanlevan.hop.R
import java.io.Serializable

class NavGraphScantronComposeDirections private constructor() {
    data class ActionGlobalInAppGuideDialogFragmentScantron(
        public val guideType: InAppGuideViewModel.GuideType
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_inAppGuideDialogFragmentScantron

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is picked from the declared GuideType class. A Kotlin enum is
                // Serializable, so unless it implements Parcelable it is stored with
                // putSerializable under the key guideType.
                if (Parcelable::class.java.isAssignableFrom(InAppGuideViewModel.GuideType::class.java)) {
                    result.putParcelable("guideType", this.guideType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InAppGuideViewModel.GuideType::class.java)) {
                    result.putSerializable("guideType", this.guideType as Serializable)
                } else {
                    // Thrown when arguments is read, not when the action is built, and only if
                    // GuideType is neither Parcelable nor Serializable.
                    throw UnsupportedOperationException(InAppGuideViewModel.GuideType::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object ActionFactory {
        public
                fun actionInAppGuideDialogFragmentScantron(guideType: InAppGuideViewModel.GuideType):
                NavDirections = ActionGlobalInAppGuideDialogFragmentScantron(guideType)
    }
}
