/*
 * Rebuilds the referral code entry screen's arguments from a navigation Bundle. fromBundle
 * requires a non-null "launch_source" value of type ReferralCodeEntryLaunchSource and throws
 * IllegalArgumentException otherwise.
 */
package app.referral

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import java.io.Serializable

data class ReferralCodeEntryFragmentArgs(val launchSource: ReferralCodeEntryLaunchSource) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralCodeEntryFragmentArgs {
            // Sets the class loader so a custom Parcelable or Serializable value can be read back
            // from the bundle.
            bundle.setClassLoader(ReferralCodeEntryFragmentArgs::class.java.classLoader)
            // Checked separately from null, so a missing key and a key holding null produce
            // different error messages.
            if (!bundle.containsKey("launch_source")) {
                throw IllegalArgumentException("Required argument \"launch_source\" is missing and does not have an android:defaultValue")
            }
            // The type check depends only on the class. If it passes, the cast reads the value,
            // and a null result falls through to the non-null exception.
            val launchSource = when {
                Parcelable::class.java.isAssignableFrom(ReferralCodeEntryLaunchSource::class.java) || Serializable::class.java.isAssignableFrom(ReferralCodeEntryLaunchSource::class.java) -> bundle["launch_source"] as ReferralCodeEntryLaunchSource?
                else -> throw UnsupportedOperationException(
                    ReferralCodeEntryLaunchSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            } ?: throw IllegalArgumentException("Argument \"launch_source\" is marked as non-null but was passed a null value.")
            return ReferralCodeEntryFragmentArgs(launchSource)
        }
    }
}
