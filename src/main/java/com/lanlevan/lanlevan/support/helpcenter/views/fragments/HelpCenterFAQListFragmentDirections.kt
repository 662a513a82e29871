/*
 * Builds the one navigation action from the FAQ list screen to the sections list. The factory
 * function wraps the entry point, category id and optional name in a private NavDirections data
 * class. Its actionId picks the destination, and its arguments Bundle carries the values under
 * fixed keys that the destination reads back.
 */
package com.lanlevan.lanlevan.support.helpcenter.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.lanlevan.lanlevan.hop.R
import java.io.Serializable

object HelpCenterFAQListFragmentDirections {
  /**
   * Action leads to HelpCenterSectionsListFragment
   */
  fun actionHelpCenterFaqListFragmentToHelpCenterSectionsListFragment(
    entryPoint: FAQEntryPoint,
    categoryId: Long,
    categoryName: String?
  ): NavDirections =
      ActionHelpCenterFAQListFragmentToHelpCenterSectionsListFragment(entryPoint, categoryId,
      categoryName)

  private data class ActionHelpCenterFAQListFragmentToHelpCenterSectionsListFragment(
    val entryPoint: FAQEntryPoint,
    val categoryId: Long,
    val categoryName: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_helpCenterFAQListFragment_to_helpCenterSectionsListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is decided at each read. Parcelable wins over Serializable, and if FAQEntryPoint is
        // neither, reading the arguments throws.
        if (Parcelable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
          result.putParcelable("entryPoint", this.entryPoint as Parcelable)
        }
        else if (Serializable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
          result.putSerializable("entryPoint", this.entryPoint as Serializable)
        }
        else {
          throw UnsupportedOperationException(FAQEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null name is stored as a null string. categoryId is a primitive long, so it is always
        // present.
        result.putString("categoryName", this.categoryName)
        result.putLong("categoryId", this.categoryId)
        return result
      }
  }
}
