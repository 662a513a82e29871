package app.fragments

import app.home.SocialTabType
import com.google.android.material.tabs.TabLayout
import com.lanlevan.lanlevan.social.fragments.SocialHubFragment

/**
 * Publishes the social hub tab the user selects, so TabViewedCollector logs the view of that tab.
 */
class TabSelectionListener(private val fragment: SocialHubFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // getOrNull: a tab position beyond the available tabs publishes null instead of throwing.
        fragment.viewedTab.value = fragment.viewModel.getAvailableTabs().getOrNull(tab.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
