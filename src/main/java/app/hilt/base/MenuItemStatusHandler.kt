/*
 * Applies a friend connection status to the profile's kebab menu item. The item is visible only
 * for FRIENDS, YOUR_REFERREE, PRIVATE or YOUR_REFERRAL. Each call installs a new click listener
 * carrying that status, so later clicks follow the latest status.
 */
package app.hilt.base

import android.view.MenuItem
import android.view.View
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.social.fragments.profile.SocialProfileFragment

class MenuItemStatusHandler(
    private val menuItem: MenuItem?,
    private val fragment: SocialProfileFragment,
    private val view: View
) : (FriendsConnectionStatus?) -> Unit {
    override fun invoke(status: FriendsConnectionStatus?) {
        val shouldIndicateAction = (status == FriendsConnectionStatus.FRIENDS ||
                status == FriendsConnectionStatus.YOUR_REFERREE ||
                status == FriendsConnectionStatus.PRIVATE ||
                status == FriendsConnectionStatus.YOUR_REFERRAL)
        // A null menu item turns both steps into no-ops.
        menuItem?.isVisible = shouldIndicateAction
        menuItem?.setOnMenuItemClickListener(
            KebabMenuItemClickListener(
                status,
                fragment,
                view
            )
        )
    }
}
