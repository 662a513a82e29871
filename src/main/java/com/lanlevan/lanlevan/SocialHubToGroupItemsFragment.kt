package com.lanlevan.lanlevan

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Action id 0 and every argument null; all instances compare equal.
 */
internal class SocialHubToGroupItemsFragment : NavDirections {
    override val actionId: Int = 0

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The keys are present but hold null, not absent.
            result.putString("activityId", null)
            result.putString("title", null)
            return result
        }

    override fun toString(): String = "SocialHubToGroupItemsFragment(activityId=null, title=null)"

    // The arguments are always null, so every instance hashes the same.
    override fun hashCode(): Int = actionId

    /**
     * No fields, so any two instances are equal; hashCode is the same for all.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialHubToGroupItemsFragment) return false
        return true
    }
}
