package helpcenter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import java.io.Serializable

/**
 * The FAQ list's arguments: the entry point its actions put under "entryPoint". Written (the class
 * HelpCenterFAQListComposeFragment reads; exists nowhere), in the form of the other help center args
 * (HelpCenterViewArticleFragmentArgs): a missing entry point is UNKNOWN.
 */
data class HelpCenterFAQListComposeFragmentArgs(val entryPoint: FAQEntryPoint) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpCenterFAQListComposeFragmentArgs {
            // Set first so the bundle can unparcel the app's own types.
            bundle.classLoader = HelpCenterFAQListComposeFragmentArgs::class.java.classLoader
            // A missing key gives UNKNOWN instead of failing.
            if (!bundle.containsKey("entryPoint")) return HelpCenterFAQListComposeFragmentArgs(FAQEntryPoint.UNKNOWN)
            // Every enum is Serializable, so for an enum this check never throws.
            if (!Parcelable::class.java.isAssignableFrom(FAQEntryPoint::class.java) &&
                !Serializable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
                throw UnsupportedOperationException(FAQEntryPoint::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null throws instead of falling back to UNKNOWN.
            val entryPoint = bundle["entryPoint"] as FAQEntryPoint?
                ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            return HelpCenterFAQListComposeFragmentArgs(entryPoint)
        }
    }
}
