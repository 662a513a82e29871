/*
 * Turns a navigation Bundle into the celebration screen's arguments: fromBundle sets the class
 * loader, reads totalPoints with a fallback, treats both string arguments as required keys, and
 * builds the data class from the three values.
 */
package app.referral

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReferralSuccessCelebrationFragmentArgs(
    val referredUserList: String?,
    val aggregatedReferralsId: String?,
    val totalPoints: Int
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralSuccessCelebrationFragmentArgs {
            bundle.setClassLoader(ReferralSuccessCelebrationFragmentArgs::class.java.classLoader)
            // If the totalPoints key is missing, the value is 0, so a bundle with no points still
            // parses.
            val __totalPoints: Int = if (bundle.containsKey("totalPoints")) {
                bundle.getInt("totalPoints")
            } else {
                0
            }

            // Only the key has to be present; a key stored with a null value passes the check and
            // gives null.
            val __referredUserList : String?
            if (bundle.containsKey("referredUserList")) {
                __referredUserList = bundle.getString("referredUserList")
            } else {
                throw IllegalArgumentException("Required argument \"referredUserList\" is missing and does not have an android:defaultValue")
            }
            val __aggregatedReferralsId : String?
            if (bundle.containsKey("aggregatedReferralsId")) {
                __aggregatedReferralsId = bundle.getString("aggregatedReferralsId")
            } else {
                throw IllegalArgumentException("Required argument \"aggregatedReferralsId\" is missing and does not have an android:defaultValue")
            }

            return ReferralSuccessCelebrationFragmentArgs(__referredUserList, __aggregatedReferralsId, __totalPoints)
        }
    }

}
