/*
 * Records analytics or view times for each tab that the hub reports as viewed. Feed and Play send
 * analytics events, Leaderboards and Friends pass the current time to the view model, and null is
 * ignored.
 */
package com.lanlevan.lanlevan.social.fragments

import analytics2.AnalyticsEvent
import app.analyticsevents.PlayTabViewedEvent
import kotlinx.coroutines.flow.FlowCollector
import app.home.FeedSource
import app.home.SocialTabType
import com.lanlevan.lanlevan.social.events.PlayLaunchSource

class TabViewedCollector(
    private val fragment: SocialHubFragment,
) : FlowCollector<SocialTabType?> {
    override suspend fun emit(value: SocialTabType?) {
        with(fragment.viewModel) {
            when (value) {
                SocialTabType.Feed -> {
                    analyticsEventHandler.onFinished(AnalyticsEvent("activity_feed_tab_viewed"))
                }
                SocialTabType.Leaderboards -> {
                    userViewedLeaderboards(viewedOn = org.joda.time.DateTime())
                }
                SocialTabType.Friends -> {
                    userViewedFriendsTab(viewedOn = org.joda.time.DateTime())
                }
                SocialTabType.Play -> {
                    // The Play event's source comes from the latest tab-switch request when that
                    // request was for Play. Otherwise, for example after a Feed request, the
                    // source is SOCIALS.
                    val tabSwitch = socialTabSwitchRepository.channel.value
                    val source = if (tabSwitch is FeedSource.Play) tabSwitch.source else PlayLaunchSource.SOCIALS
                    analyticsEventHandler.onFinished(PlayTabViewedEvent(source))
                }
                else -> {}
            }
        }
    }
}
