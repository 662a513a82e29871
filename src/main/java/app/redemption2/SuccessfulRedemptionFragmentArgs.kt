/*
 * Builds the successful-redemption screen's two required string arguments from a navigation
 * Bundle, failing fast when either is missing.
 */
package app.redemption2

import android.os.Bundle
import androidx.navigation.NavArgs
import navargs.NavArgsHelper

data class SuccessfulRedemptionFragmentArgs(
    val rewardId: String,
    val redemptionId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessfulRedemptionFragmentArgs {
            // rewardId presence is checked through NavArgsHelper, while redemptionId uses
            // bundle.containsKey. Both throw IllegalArgumentException, with one message when the
            // key is absent and another when its value is null.
            val rewardId = if (!NavArgsHelper.containsArgument(bundle, "bundle", SuccessfulRedemptionFragmentArgs::class.java, "rewardId")) throw IllegalArgumentException("Required argument \"rewardId\" is missing and does not have an android:defaultValue") else (if(bundle.getString("rewardId") != null) bundle.getString("rewardId")!! else throw IllegalArgumentException("Argument \"rewardId\" is marked as non-null but was passed a null value."))
            val redemptionId = if (bundle.containsKey("redemptionId")) {
                (if(bundle.getString("redemptionId") != null) bundle.getString("redemptionId")!! else throw IllegalArgumentException("Argument \"redemptionId\" is marked as non-null but was passed a null value."))
            } else throw IllegalArgumentException("Required argument \"redemptionId\" is missing and does not have an android:defaultValue")
            // Reaching this line means both ids were present and non-null.
            return SuccessfulRedemptionFragmentArgs(rewardId, redemptionId)
        }
    }
}
