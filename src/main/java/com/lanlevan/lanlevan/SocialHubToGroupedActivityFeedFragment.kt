/*
 * Navigation directions with action id 0 whose arguments Bundle holds five keys, each set to null.
 * For the keys typed by FriendsConnectionStatus and the navigation source type, it checks at
 * runtime whether the type is Parcelable or Serializable and uses the matching put call. The key
 * is left out if neither applies. Since there is no state, toString prints fixed null values and
 * all instances are equal.
 */
package com.lanlevan.lanlevan

import android.os.Bundle
import android.os.Parcelable
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays

internal class SocialHubToGroupedActivityFeedFragment : NavDirections {
    override val actionId: Int = 0

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("userId", null)
            // Parcelable is tested first, so a type implementing both interfaces goes through
            // putParcelable. A null is stored either way; only the Bundle method differs.
            if (Parcelable::class.java.isAssignableFrom(FriendsConnectionStatus::class.java)) {
                result.putParcelable("relationshipStatus", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(FriendsConnectionStatus::class.java)) {
                result.putSerializable("relationshipStatus", null as Serializable?)
            }
            result.putStringArray("groupedActivityIds", null)
            result.putString("title", null)
            if (Parcelable::class.java.isAssignableFrom(
                    GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource::class.java,
                )
            ) {
                result.putParcelable("navigationSource", null as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(
                    GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource::class.java,
                )
            ) {
                result.putSerializable("navigationSource", null as Serializable?)
            }
            return result
        }

    /**
     * Arrays.toString(null) yields the text null, so groupedActivityIds prints the same way as the
     * other fields.
     */
    override fun toString(): String = "SocialHubToGroupedActivityFeedFragment(userId=null, groupedActivityIds=${Arrays.toString(null as Array<String>?)}, title=null, relationshipStatus=null, navigationSource=null)"

    // The arguments are always null, so the hash depends only on the class.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialHubToGroupedActivityFeedFragment) return false
        return true
    }
}
