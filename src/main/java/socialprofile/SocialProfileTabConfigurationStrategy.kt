package socialprofile

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.social.fragments.profile.SocialProfileFragment
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab

/**
 * Gives each profile tab the fragment's custom tab view, with the icon of the tab at that pager position.
 */
class SocialProfileTabConfigurationStrategy(
    private val fragment: SocialProfileFragment
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The position indexes tabFragments directly, so the pager must hold the same tabs in the
        // same order; a position past the end throws. Any other tab gets the activity feed icon.
        val icon = when (fragment.state.tabFragments[position].first) {
            SocialProfileTab.FRIENDS -> R.drawable.ic_friend_line
            SocialProfileTab.MUTUAL_FRIENDS -> R.drawable.ic_mutual_friends
            SocialProfileTab.FRIEND_REQUESTS -> R.drawable.ic_friend_requests_hub
            else -> R.drawable.ic_activity_feed
        }
        // TabLayoutMediator calls this for each tab when it attaches and again when the adapter
        // changes.
        tab.customView = fragment.createTabView(icon, position)
    }
}
