/*
 * Holds the rewards screen's landing-area navigation argument and rebuilds it from a Bundle. When
 * the bundle has no landingArea key, it falls back to the USE_POINTS default.
 */
package com.lanlevan.lanlevan

import android.os.Bundle
import android.os.Parcelable
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import androidx.navigation.NavArgs
import navargs.NavArgsHelper
import java.io.Serializable

data class RewardsArgs(
    val landingArea: RewardsLandingArea = RewardsLandingArea.USE_POINTS
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): RewardsArgs {
            val __landingArea : RewardsLandingArea?
            if (NavArgsHelper.containsArgument(bundle, "bundle", RewardsArgs::class.java, "landingArea")) {
                // Enum classes are Serializable, so an enum landing-area type passes this check
                // and is read directly from the bundle.
                if (Parcelable::class.java.isAssignableFrom(RewardsLandingArea::class.java) ||
                    Serializable::class.java.isAssignableFrom(RewardsLandingArea::class.java)) {
                    __landingArea = bundle.get("landingArea") as RewardsLandingArea?
                    if (__landingArea == null) {
                        // A key that is present but holds null is rejected with an exception
                        // instead of being replaced by the default.
                        throw IllegalArgumentException("Argument \"landingArea\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // This branch is reached only when the type is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(RewardsLandingArea::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives the same default that the constructor parameter declares.
                __landingArea = RewardsLandingArea.USE_POINTS
            }
            return RewardsArgs(__landingArea)
        }
    }
}
