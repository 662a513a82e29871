package app.fragments

import app.home.SocialTabType
import com.google.android.material.tabs.TabLayout
import com.lanlevan.lanlevan.social.fragments.SocialHubFragment

/**
 * Lights the feed tab's indicator while the demographic prompt waits there (as its name says: the
 * original body is gone).
 */
class FeedTabSyncObserver(private val tabLayout: TabLayout, private val fragment: SocialHubFragment) : (Boolean) -> Unit {
    override fun invoke(showIndicator: Boolean) {
        fragment.updateTabIndicator(tabLayout, fragment.viewModel.indexOfTab(SocialTabType.Feed), showIndicator)
    }
}
