/*
 * Rebuilds the article search screen's navigation arguments from a Bundle. fromBundle requires an
 * entryPoint key and checks that FAQEntryPoint can be stored in a Bundle before casting the value.
 * A missing key or a null value is rejected with IllegalArgumentException.
 */
package support.helpcenter.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import java.io.Serializable
import navargs.NavArgsHelper

data class HelpCenterSearchArticlesHolderFragmentArgs(
  val entryPoint: FAQEntryPoint
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HelpCenterSearchArticlesHolderFragmentArgs {
      val __entryPoint : FAQEntryPoint?
      if (NavArgsHelper.hasArgument(bundle, "bundle", HelpCenterSearchArticlesHolderFragmentArgs::class.java, "entryPoint")) {
        // The type check comes before the null check, so a FAQEntryPoint that is neither
        // Parcelable nor Serializable fails with UnsupportedOperationException even when a value
        // is present.
        if (Parcelable::class.java.isAssignableFrom(FAQEntryPoint::class.java) ||
            Serializable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
          __entryPoint = bundle["entryPoint"] as FAQEntryPoint?
        } else {
          throw UnsupportedOperationException(FAQEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__entryPoint == null) {
          throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
      }
      return HelpCenterSearchArticlesHolderFragmentArgs(__entryPoint)
    }
  }
}
