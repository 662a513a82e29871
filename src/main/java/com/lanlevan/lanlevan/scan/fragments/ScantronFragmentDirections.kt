/*
 * Describes the navigation action from the scantron fragment to the in-app guide dialog,
 * implemented through w_2's a() and d() overrides. toInAppGuide wraps a guide type. d() packs that
 * type into a Bundle under "guideType", choosing Parcelable or Serializable by checking the
 * GuideType class at runtime. a() returns the fixed action id.
 */
package com.lanlevan.lanlevan.scan.fragments

import android.os.Parcelable

import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.viewModels.guide.InAppGuideViewModel

import java.io.Serializable

import y5.w_2

class ScantronFragmentDirections {

    companion object {
        fun toInAppGuide(guideType: InAppGuideViewModel.GuideType): w_2 = ActionScantronFragmentToInAppGuideDialogFragmentScantron(guideType)
    }

    class ActionScantronFragmentToInAppGuideDialogFragmentScantron(val guideType: InAppGuideViewModel.GuideType) : w_2 {
        val actionId: Int = R.id.action_scantronFragment_to_inAppGuideDialogFragmentScantron

        override fun d() = android.os.Bundle().apply {

            // The check looks at the declared class, not the instance, so every guide type value
            // takes the same branch. Parcelable wins when GuideType implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(InAppGuideViewModel.GuideType::class.java)) {
                putParcelable("guideType", guideType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InAppGuideViewModel.GuideType::class.java)) {
                putSerializable("guideType", guideType)
            } else {
                // This is thrown on every d() call if GuideType implements neither interface.
                // Kotlin enums are Serializable, so an enum takes the putSerializable branch.
                throw UnsupportedOperationException(InAppGuideViewModel.GuideType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

        }

        override fun a(): Int = actionId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ScantronFragmentDirections.ActionScantronFragmentToInAppGuideDialogFragmentScantron

            // Equality and the hash depend only on guideType, so two actions for the same guide
            // type are interchangeable.
            if (guideType != other.guideType) return false

            return true
        }

        override fun hashCode(): Int {
            return guideType.hashCode()
        }

        override fun toString(): String {
            return "ActionScantronFragmentToInAppGuideDialogFragmentScantron(guideType=$guideType)"
        }
    }
}
