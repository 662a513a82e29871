/*
 * Wraps the single clubId navigation argument. fromBundle returns it only when the bundle holds
 * that key with a non-null string, and otherwise throws IllegalArgumentException.
 */
package clubs.hilt

import android.os.Bundle
import androidx.navigation.NavArgs

data class ClubsSettingsFragmentArgs(
        val clubId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClubsSettingsFragmentArgs {
            // Sets the class loader on the bundle before reading, as the other argument parsers in
            // this package do.
            bundle.setClassLoader(ClubsSettingsFragmentArgs::class.java.classLoader)
            val __clubId : String?
            if (bundle.containsKey("clubId")) {
                __clubId = bundle.getString("clubId")
                if (__clubId == null) {
                    throw IllegalArgumentException("Argument \"clubId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"clubId\" is missing and does not have an android:defaultValue")
            }
            return ClubsSettingsFragmentArgs(__clubId)
        }
    }
}
