/*
 * Carries a required videoId and an optional mediaId for the video ads screen, both read from a
 * Bundle by fromBundle.
 */
package app.videoads.hilt

import android.os.Bundle
import androidx.navigation.NavArgs
import navargs.NavArgsHelper

data class VideoAdsFragmentArgs(
    val videoId: String,
    val mediaId: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoAdsFragmentArgs {
            val __videoId : String?
            if (NavArgsHelper.hasArgument(bundle, "bundle", VideoAdsFragmentArgs::class.java, "videoId")) {
                __videoId = bundle.getString("videoId")
                if (__videoId == null) {
                    throw IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue")
            }
            val __mediaId : String?
            if (bundle.containsKey("mediaId")) {
                __mediaId = bundle.getString("mediaId")
            } else {
                __mediaId = null
            }
            return VideoAdsFragmentArgs(__videoId, __mediaId)
        }
    }
}
