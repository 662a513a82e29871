package hilt.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import java.io.Serializable

/**
 * Arguments of OtpHelpFragment, read back from the bundle the directions to it write
 * ("launchSource" as a Parcelable or Serializable, "phoneNumber" as a string); both are required.
 */
data class OtpHelpArgs(
    val launchSource: PhoneVerificationLaunchSource,
    val phoneNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OtpHelpArgs {
            // The class loader is set before any read so the launchSource Parcelable can be
            // unparcelled with the app's classes and not the framework's.
            bundle.setClassLoader(OtpHelpArgs::class.java.classLoader)
            if (!bundle.containsKey("launchSource")) {
                throw IllegalArgumentException("Required argument \"launchSource\" is missing and does not have an android:defaultValue")
            }
            // This checks the declared type, not the stored value. A type that is neither
            // Parcelable nor Serializable fails here before anything is read.
            val launchSource: PhoneVerificationLaunchSource =
                if (Parcelable::class.java.isAssignableFrom(PhoneVerificationLaunchSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(PhoneVerificationLaunchSource::class.java)
                ) {
                    @Suppress("DEPRECATION")
                    bundle.get("launchSource") as PhoneVerificationLaunchSource?
                        ?: throw IllegalArgumentException("Argument \"launchSource\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PhoneVerificationLaunchSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            // A missing key and a key that is present but null are reported as separate errors.
            if (!bundle.containsKey("phoneNumber")) {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            // getString also gives null when the stored value is not a String, so a wrong type
            // fails the same way as a null.
            val phoneNumber: String = bundle.getString("phoneNumber")
                ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
            return OtpHelpArgs(launchSource, phoneNumber)
        }
    }
}
