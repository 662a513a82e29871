package app.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eldatra.data.social.api.enums.SocialAreas
import java.io.Serializable

/**
 * Arguments of the social hub destination: the area to open first ("initialArea", as
 * NavGraphMainDirections.socialAction puts it), UNKNOWN when absent.
 */
data class SocialHubFragmentArgs(
    val initialArea: SocialAreas = SocialAreas.UNKNOWN
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialHubFragmentArgs {
            // The bundle's class loader is set so it can rebuild a SocialAreas value stored in it.
            bundle.classLoader = SocialHubFragmentArgs::class.java.classLoader
            val initialArea: SocialAreas
            if (bundle.containsKey("initialArea")) {
                // The test is on the type, not on the stored value, so it gives the same answer
                // for every bundle.
                if (Parcelable::class.java.isAssignableFrom(SocialAreas::class.java) ||
                    Serializable::class.java.isAssignableFrom(SocialAreas::class.java)) {
                    // A key that is present but holds null throws. An absent key falls back to
                    // UNKNOWN below.
                    @Suppress("DEPRECATION")
                    initialArea = bundle.get("initialArea") as SocialAreas?
                        ?: throw IllegalArgumentException("Argument \"initialArea\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SocialAreas::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                initialArea = SocialAreas.UNKNOWN
            }
            return SocialHubFragmentArgs(initialArea)
        }
    }
}
