/*
 * Rebuilds the article view screen's navigation arguments from a Bundle. The articleId argument is
 * required and is read with getLong. The entryPoint argument is optional, but when present it goes
 * through the same type check and non-null check as the search screen's arguments.
 */
package support.helpcenter.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import java.io.Serializable
import navargs.NavArgsHelper

data class HelpCenterViewArticleFragmentArgs(
  val articleId: Long,
  val entryPoint: FAQEntryPoint
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HelpCenterViewArticleFragmentArgs {
      val __articleId : Long
      if (NavArgsHelper.hasArgument(bundle, "bundle", HelpCenterViewArticleFragmentArgs::class.java, "articleId")) {
        __articleId = bundle.getLong("articleId")
      } else {
        throw IllegalArgumentException("Required argument \"articleId\" is missing and does not have an android:defaultValue")
      }
      val __entryPoint : FAQEntryPoint?
      if (bundle.containsKey("entryPoint")) {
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
        // A missing key falls back to FAQEntryPoint.UNKNOWN. Only a key that is present but holds
        // null throws.
        __entryPoint = FAQEntryPoint.UNKNOWN
      }
      return HelpCenterViewArticleFragmentArgs(__articleId, __entryPoint)
    }
  }
}
