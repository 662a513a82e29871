/*
 * Holds the arguments for a signup screen and parses them from a Bundle. fromBundle checks keys in
 * the order clubId, entryPointLocation, postSignupNavigation, postSignupTabId, so a bundle with
 * several problems reports the first one. clubId and entryPointLocation are required and non-null,
 * and postSignupTabId is required but may be null. postSignupNavigation defaults to Landing when
 * absent.
 */
package clubs.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanlevan.lanlevan.clubs.models.signup.ClubsPostSignupNavDestinations
import java.io.Serializable

data class ClubsSignupFragmentArgs(
        val clubId: String,
        val entryPointLocation: String,
        val postSignupTabId: String?,
        val postSignupNavigation: ClubsPostSignupNavDestinations = com.lanlevan.lanlevan.clubs.models.signup.ClubsPostSignupNavDestinations.Landing
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubsSignupFragmentArgs {
            bundle.setClassLoader(ClubsSignupFragmentArgs::class.java.classLoader)
            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val __entryPointLocation : String?
            if (bundle.containsKey("entryPointLocation")) {
                __entryPointLocation = bundle.getString("entryPointLocation")
                if (__entryPointLocation == null) {
                    throw IllegalArgumentException("Argument \"entryPointLocation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPointLocation\" is missing and does not have an android:defaultValue")
            }
            val __postSignupNavigation : ClubsPostSignupNavDestinations?
            if (bundle.containsKey("postSignupNavigation")) {
                // Reflection check that the destination type can be stored in a bundle as
                // Parcelable or Serializable; if neither holds, any bundle carrying the key throws
                // UnsupportedOperationException before the value is read.
                if (Parcelable::class.java.isAssignableFrom(ClubsPostSignupNavDestinations::class.java) || Serializable::class.java.isAssignableFrom(ClubsPostSignupNavDestinations::class.java)) {
                    // Reads the untyped value and casts it, so a stored value of another type
                    // fails with ClassCastException rather than IllegalArgumentException.
                    __postSignupNavigation = bundle.get("postSignupNavigation") as ClubsPostSignupNavDestinations?
                } else {
                    throw UnsupportedOperationException(ClubsPostSignupNavDestinations::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is rejected, unlike a missing key, which gets the
                // Landing default below.
                if (__postSignupNavigation == null) {
                    throw IllegalArgumentException("Argument \"postSignupNavigation\" is marked as non-null but was passed a null value.")
                }
            } else {
                __postSignupNavigation = ClubsPostSignupNavDestinations.Landing
            }
            val __postSignupTabId : String?
            if (bundle.containsKey("postSignupTabId")) {
                __postSignupTabId = bundle.getString("postSignupTabId")
            } else {
                throw IllegalArgumentException("Required argument \"postSignupTabId\" is missing and does not have an android:defaultValue")
            }
            // The constructor's positional order differs from the read order: postSignupTabId
            // comes before postSignupNavigation here.
            return ClubsSignupFragmentArgs(__clubId, __entryPointLocation, __postSignupTabId, __postSignupNavigation)
        }
    }
}
