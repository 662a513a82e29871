/*
 * Holds the navigation arguments of the help center articles list and rebuilds them from a Bundle.
 * fromBundle sets the bundle's class loader before reading so the entry point can be deserialized.
 * It then requires sectionId and a non-null entryPoint, throwing IllegalArgumentException if
 * either is absent; sectionName is optional.
 */
package support.helpcenter.search

import android.os.Bundle
import android.os.Parcelable
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import androidx.navigation.NavArgs
import java.io.Serializable

internal data class HelpCenterArticlesListFragmentArgs(
    val sectionId: Long,
    val entryPoint: FAQEntryPoint,
    val sectionName: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpCenterArticlesListFragmentArgs {
            bundle.classLoader = HelpCenterArticlesListFragmentArgs::class.java.classLoader
            // "Articles" is used only when the key is absent; a key that is present with a null
            // value yields null.
            var sectionName: String? = "Articles"
            if (bundle.containsKey("sectionName")) {
                sectionName = bundle.getString("sectionName")
            }
            val sectionId: Long
            if (bundle.containsKey("sectionId")) {
                // getLong returns 0 when the stored value is not a Long, so a present key of the
                // wrong type gives section 0 instead of an error.
                sectionId = bundle.getLong("sectionId")
            } else {
                throw IllegalArgumentException("Required argument \"sectionId\" is missing and does not have an android:defaultValue")
            }
            val entryPoint: FAQEntryPoint
            if (bundle.containsKey("entryPoint")) {
                // This checks the class itself, not the bundle content, so it throws only if
                // FAQEntryPoint implements neither interface.
                if (!Parcelable::class.java.isAssignableFrom(FAQEntryPoint::class.java) && !Serializable::class.java.isAssignableFrom(
                        FAQEntryPoint::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        FAQEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                entryPoint = bundle.get("entryPoint") as FAQEntryPoint?
                    ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            return HelpCenterArticlesListFragmentArgs(sectionId, entryPoint, sectionName)
        }
    }
}
