/*
 * Carries four navigation arguments and rebuilds them from a Bundle through fromBundle, which
 * reads each key in turn and throws IllegalArgumentException on the first problem. All four keys
 * are required and none has a default. clubId and entryPointLocation must also be non-null, while
 * deeplink and tabId accept a stored null.
 */
package clubs.hilt

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClubsLandingFragmentArgs(
        val clubId: String,
        val deeplink: String?,
        val entryPointLocation: String,
        val tabId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubsLandingFragmentArgs {
            // Registers this class's loader on the bundle before the first read so its contents
            // unmarshal with it.
            bundle.setClassLoader(ClubsLandingFragmentArgs::class.java.classLoader)
            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            val __deeplink : String?
            if (bundle.containsKey("deeplink")) {
                // A key present with a null value is kept as null because deeplink is nullable;
                // only a missing key fails.
                __deeplink = bundle.getString("deeplink")
            } else {
                throw IllegalArgumentException("Required argument \"deeplink\" is missing and does not have an android:defaultValue")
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
            val __tabId : String?
            if (bundle.containsKey("tabId")) {
                __tabId = bundle.getString("tabId")
            } else {
                throw IllegalArgumentException("Required argument \"tabId\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle with clubId "c1", entryPointLocation "home", and deeplink and
            // tabId stored as null yields args whose two nullable fields are null.
            return ClubsLandingFragmentArgs(__clubId, __deeplink, __entryPointLocation, __tabId)
        }
    }
}
