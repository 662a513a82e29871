/*
 * Holds the navigation arguments of a screen and rebuilds them from a Bundle. fromBundle reads
 * clubId, which must be present and non-null. It then reads entryPointLocation, which falls back
 * to "none" when the key is absent but still fails if the key maps to null.
 */
package clubs.hilt

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClubsBrandsFragmentArgs(
        val clubId: String,
        val entryPointLocation: String = "none"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubsBrandsFragmentArgs {
            // Sets the class loader before any read so that values stored in the bundle are
            // unmarshalled with this class's loader.
            bundle.setClassLoader(ClubsBrandsFragmentArgs::class.java.classLoader)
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
                __entryPointLocation = "none"
            }
            return ClubsBrandsFragmentArgs(__clubId, __entryPointLocation)
        }
    }
}
