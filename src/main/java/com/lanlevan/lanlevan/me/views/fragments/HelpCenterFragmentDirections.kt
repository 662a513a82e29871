/*
 * Navigation directions from the help center fragment to FAQ list screens, each pairing an action
 * id with a Bundle that holds one entryPoint argument. The outer class cannot be instantiated.
 * Each getArguments checks by reflection at runtime whether FAQEntryPoint implements Parcelable or
 * Serializable and stores the value the matching way. It throws when FAQEntryPoint implements
 * neither.
 */
package com.lanlevan.lanlevan.me.views.fragments

import android.os.Bundle
import android.os.Parcelable

import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.lanlevan.lanlevan.hop.R

import androidx.navigation.NavDirections

import java.io.Serializable

class HelpCenterFragmentDirections private constructor() {
  private data class ActionHelpCenterFragmentToHelpCenterFAQListFragment(
    val entryPoint: FAQEntryPoint? = null
  ) : NavDirections {
    override fun getActionId(): Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tested first, so a type implementing both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
        // A null entryPoint reaches the Bundle as null, because the cast is to a nullable type.
        result.putParcelable("entryPoint", this.entryPoint as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
        result.putSerializable("entryPoint", this.entryPoint as Serializable?)
      } else {
        // Reached only when FAQEntryPoint implements neither interface, so no Bundle is returned.
        throw UnsupportedOperationException(FAQEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Hashes only entryPoint, with 0 for null, matching the data class equality over that single
     * field.
     */
    override fun hashCode(): Int = entryPoint?.hashCode() ?: 0
  }

  private data class ActionHelpCenterFragmentToHelpCenterFAQListComposeFragment(
    val entryPoint: FAQEntryPoint
  ) : NavDirections {
    /**
     * The id comes from the generated navigation resources rather than a literal.
     */
    override fun getActionId(): Int = R.id.action_helpCenterFragment_to_helpCenterFAQListComposeFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
        // The cast here is non-null because this action's entryPoint is required, unlike the FAQ
        // list action above.
        result.putParcelable("entryPoint", this.entryPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
        result.putSerializable("entryPoint", this.entryPoint as Serializable)
      } else {
        throw UnsupportedOperationException(FAQEntryPoint::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The Bundle holds the single key "entryPoint".
      return result
    }
  }
}
