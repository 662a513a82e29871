/*
 * Navigation directions with action id 0 whose arguments Bundle holds profileId,
 * relationshipStatus, initialTab and profileName, all null. The two typed keys are written with
 * putParcelable or putSerializable after a runtime isAssignableFrom check on their class, and are
 * skipped if the class is neither. Equality needs only the same type, which matches the
 * class-based hash.
 */
package com.lanlevan.lanlevan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab
import java.io.Serializable

internal class SocialHubToSocialProfileFragment : NavDirections {
    override val actionId: Int = 0

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("profileId", null)
            // The Parcelable test runs first, so a type implementing both interfaces is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(FriendsConnectionStatus::class.java)) {
                result.putParcelable("relationshipStatus", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FriendsConnectionStatus::class.java)) {
                result.putSerializable("relationshipStatus", null as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(SocialProfileTab::class.java)) {
                result.putParcelable("initialTab", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SocialProfileTab::class.java)) {
                result.putSerializable("initialTab", null as Serializable?)
            }
            // profileName is added last; the order of keys does not affect Bundle lookups.
            result.putString("profileName", null)
            return result
        }

    override fun toString(): String = "SocialHubToSocialProfileFragment(profileId=null, relationshipStatus=null, initialTab=null, profileName=null)"

    // The arguments are always null, so only the type is hashed.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialHubToSocialProfileFragment) return false
        return true
    }
}
