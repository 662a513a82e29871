/*
 * Navigation directions with action id 0 that always pass newFriendsCount as 0 and groupedUserIds
 * as a null string array. Because the class has no fields, every instance equals every other.
 */
package com.lanlevan.lanlevan

import android.os.Bundle
import androidx.navigation.NavDirections
import java.util.Arrays

internal class SocialHubToMultipleNewFriendsListComposeFragment : NavDirections {
    override val actionId: Int = 0

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("newFriendsCount", 0)
            result.putStringArray("groupedUserIds", null)
            return result
        }

    /**
     * Arrays.toString(null) renders as the text null, so groupedUserIds prints as null.
     */
    override fun toString(): String = "SocialHubToMultipleNewFriendsListComposeFragment(groupedUserIds=${Arrays.toString(null as Array<String>?)}, newFriendsCount=0)"

    /**
     * Arrays.hashCode(null) is 0 and 0.hashCode() is 0, so this always returns 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = Arrays.hashCode(null as Array<String>?)
        result = 31 * result + 0.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialHubToMultipleNewFriendsListComposeFragment) return false
        return true
    }
}
