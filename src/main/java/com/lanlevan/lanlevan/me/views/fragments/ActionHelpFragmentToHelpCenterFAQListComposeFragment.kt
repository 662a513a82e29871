/*
 * Describes the navigation action from the help screen to the Compose FAQ list, with one
 * entry-point value as its only argument. The navigation controller reads actionId to choose the
 * route and arguments to fill the destination's Bundle.
 */
package com.lanlevan.lanlevan.me.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.lanlevan.lanlevan.hop.R
import java.io.Serializable

internal data class ActionHelpFragmentToHelpCenterFAQListComposeFragment(val entryPoint: FAQEntryPoint) :
    NavDirections {
    override val actionId: Int = R.id.action_helpFragment_to_helpCenterFAQListComposeFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check runs at runtime each time arguments is read, and each read builds a
            // new Bundle. An enum entry point goes through the Serializable branch, because Java
            // enums are Serializable.
            if (Parcelable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this@ActionHelpFragmentToHelpCenterFAQListComposeFragment.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this@ActionHelpFragmentToHelpCenterFAQListComposeFragment.entryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(FAQEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
