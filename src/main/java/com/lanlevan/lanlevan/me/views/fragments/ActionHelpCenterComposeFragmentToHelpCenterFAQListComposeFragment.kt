/*
 * Describes a navigation action to the help-center FAQ list. Reading arguments builds a new Bundle
 * that holds the entry point under the key "entryPoint", and equals, hashCode and toString all
 * derive from that one field.
 */
package com.lanlevan.lanlevan.me.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import java.io.Serializable

class ActionHelpCenterComposeFragmentToHelpCenterFAQListComposeFragment : NavDirections {
    // No entry point is ever supplied to this action
    private val entryPoint: FAQEntryPoint? = null

    override val actionId: Int = 0

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // with putParcelable. The check runs again on every read of arguments.
            if (Parcelable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
                result.putParcelable("entryPoint", this.entryPoint as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
                result.putSerializable("entryPoint", this.entryPoint as Serializable?)
            } else {
                // If FAQEntryPoint implements neither interface, every read of arguments throws
                // rather than returning a Bundle.
                throw UnsupportedOperationException(FAQEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionHelpCenterComposeFragmentToHelpCenterFAQListComposeFragment) {
            return false
        }
        // Only entryPoint is compared, and it is null in every instance, so any two instances are
        // equal.
        return entryPoint == other.entryPoint
    }

    override fun hashCode(): Int = entryPoint?.hashCode() ?: 0

    override fun toString(): String =
        "ActionHelpCenterComposeFragmentToHelpCenterFAQListComposeFragment(entryPoint=$entryPoint)"
}
