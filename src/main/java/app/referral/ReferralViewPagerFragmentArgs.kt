/*
 * Turns a navigation Bundle into the view pager screen's arguments, and both keys are optional: a
 * missing subAction gives null and a missing entryPoint gives UNKNOWN, the same as the constructor
 * defaults.
 */
package app.referral

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import java.io.Serializable

data class ReferralViewPagerFragmentArgs(
    val subAction: String? = null,
    val entryPoint: InviteFriendsEntryPoint = InviteFriendsEntryPoint.UNKNOWN
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReferralViewPagerFragmentArgs {
            // Setting the class loader first lets the bundle resolve app classes when it unparcels
            // stored values.
            bundle.setClassLoader(ReferralViewPagerFragmentArgs::class.java.classLoader)
            val __subAction : String?
            __subAction = if (bundle.containsKey("subAction")) {
                bundle.getString("subAction")
            } else {
                null
            }

            val __entryPoint: InviteFriendsEntryPoint = if (bundle.containsKey("entryPoint")) {
                // The test checks the class and not the stored value, so every call takes the same
                // branch; a Java enum is Serializable and passes the test.
                if (Parcelable::class.java.isAssignableFrom(InviteFriendsEntryPoint::class.java) || Serializable::class.java.isAssignableFrom(InviteFriendsEntryPoint::class.java)) {
                    // If the key is present but holds null, this throws instead of falling back to
                    // UNKNOWN.
                    bundle.get("entryPoint") as InviteFriendsEntryPoint?
                        ?: throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(InviteFriendsEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                InviteFriendsEntryPoint.UNKNOWN
            }

            return ReferralViewPagerFragmentArgs(__subAction, __entryPoint)
        }
    }

}
