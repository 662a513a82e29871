/*
 * Has the same shape as the Compose variant but points at the non-Compose FAQ list action.
 * Equality and hashing come from the data class and depend only on entryPoint.
 */
package com.lanlevan.lanlevan.me.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.lanlevan.lanlevan.hop.R
import java.io.Serializable

internal data class ActionHelpFragmentToHelpCenterFAQListFragment(val entryPoint: FAQEntryPoint) :
    NavDirections {
    override val actionId: Int = R.id.action_helpFragment_to_helpCenterFAQListFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
                // Parcelable is tried first, so a type that implements both interfaces is stored
                // as a Parcelable.
                result.putParcelable("entryPoint", this@ActionHelpFragmentToHelpCenterFAQListFragment.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this@ActionHelpFragmentToHelpCenterFAQListFragment.entryPoint as Serializable)
            } else {
                // If the type implements neither interface, reading arguments throws instead of
                // returning a Bundle.
                throw UnsupportedOperationException(FAQEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
