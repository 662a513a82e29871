/*
 * Carries the single navigation argument for a video screen and rebuilds it from a Bundle.
 * fromBundle requires a non-null "fetchPlayVideoId" string.
 */
package app.videoads.hilt

import android.os.Bundle
import androidx.navigation.NavArgs
import bundles.NavArgsHelper

data class FetchPlayVideoFragmentArgs(
    val fetchPlayVideoId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FetchPlayVideoFragmentArgs {
            val __fetchPlayVideoId : String?
            if (NavArgsHelper.hasRequiredArg(bundle, "bundle", FetchPlayVideoFragmentArgs::class.java, "fetchPlayVideoId")) {
                __fetchPlayVideoId = bundle.getString("fetchPlayVideoId")
                if (__fetchPlayVideoId == null) {
                    throw IllegalArgumentException("Argument \"fetchPlayVideoId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fetchPlayVideoId\" is missing and does not have an android:defaultValue")
            }
            return FetchPlayVideoFragmentArgs(__fetchPlayVideoId)
        }
    }
}
