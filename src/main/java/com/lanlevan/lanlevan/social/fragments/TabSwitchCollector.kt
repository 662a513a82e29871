/*
 * Turns each tab-switch request from the view model into a tab change on the social hub. A usable
 * socialArea from the hub's nav arguments takes priority over the request and is then cleared, so
 * it applies to one switch only. When the hub's view is bound, the matching tab is selected.
 * Otherwise the collector navigates to the social destination, replacing the hub on the back
 * stack.
 */
package com.lanlevan.lanlevan.social.fragments

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import navutils.navigateSafe
import kotlinx.coroutines.flow.FlowCollector
import app.home.FeedSource
import app.home.SocialTabType

class TabSwitchCollector(
    private val fragment: SocialHubFragment,
) : FlowCollector<FeedSource> {
    override suspend fun emit(value: FeedSource) {
        with(fragment.viewModel) {
            val socialArea = fragment.socialArea

            // Example: with area null and value Play, the result is the Play tab. With any area
            // other than UNKNOWN, the result is mapAreaToTab(area), whatever the value. Unknown
            // with no usable area gives null, so nothing happens. Any other source falls back to
            // the first available tab, or null if there are none.
            val tab: SocialTabType? = when {
                value == FeedSource.Unknown && (socialArea == null || socialArea == SocialAreas.UNKNOWN) ->  null
                socialArea != null && socialArea != SocialAreas.UNKNOWN ->  mapAreaToTab(socialArea)
                value is FeedSource.Feed -> SocialTabType.Feed
                value is FeedSource.Play -> SocialTabType.Play
                value is FeedSource.Leaderboards -> SocialTabType.Leaderboards
                value is FeedSource.Friends -> SocialTabType.Friends
                else -> {
                    getAvailableTabs().firstOrNull()
                }
            }

            if (tab != null) {
                fragment.socialArea = null
                socialTabSwitchRepository.onStart()

                if (fragment.binding?.tabs != null) {
                    val index = indexOfTab(tab)
                    val tabAt = fragment.binding?.tabs?.getTabAt(index)
                    fragment.binding?.tabs?.selectTab(tabAt, true)
                } else {

                    // With no view there is no TabLayout, so the hub is reopened with the tab's
                    // social areas as arguments. popUpTo on the hub, inclusive, removes the old
                    // instance.
                    val navController = fragment.findNavController()
                    val socialAreaKeys = tab.socialAreas
                    val directions = NavGraphMainDirections.socialAction(socialAreaKeys)
                    navController.navigateSafe(
                        directions,
                        NavOptions.Builder().setPopUpTo(R.id.social_hub_fragment, true).build(),
                    )
                }
            }
        }
    }
}
