package com.lanlevan.lanlevan.support.helpcenter.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import java.io.Serializable

object HelpCenterFAQListComposeFragmentDirections {
  fun actionHelpCenterFAQListComposeFragmentToHelpCenterSectionsListFragment(): NavDirections = ActionHelpCenterFAQListComposeFragmentToHelpCenterSectionsListFragment()

  /**
   * This action takes no arguments, yet arguments still stores a null entry point.
   */
  private class ActionHelpCenterFAQListComposeFragmentToHelpCenterSectionsListFragment :
      NavDirections {
    // The action id is 0 here.
    override val actionId: Int
      get() = 0

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
          // No entry point is set for this action, so a null value is stored.
          result.putParcelable("entryPoint", null as Parcelable?)
        }
        else if (Serializable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
          result.putSerializable("entryPoint", null as Serializable?)
        }
        else {
          throw UnsupportedOperationException(FAQEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    // All instances count as equal, because no state is held.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHelpCenterFAQListComposeFragmentToHelpCenterSectionsListFragment) return false
      return true
    }

    // No state is held, so every instance hashes alike.
    override fun hashCode(): Int = 0

    // The text shows fixed placeholder values; no fields are read.
    override fun toString(): String {
      return "ActionHelpCenterFAQListComposeFragmentToHelpCenterSectionsListFragment(entryPoint=" +
          "${null}, categoryId=${0}, categoryName=${null})"
    }
  }
}
