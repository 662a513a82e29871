/*
 * Distinguishes action sources by variant: Feed, Play, Leaderboards and Friends each wrap a
 * RewardSource, while the Unknown singleton carries none.
 */
package app.home

import com.lanlevan.lanlevan.social.events.PlayLaunchSource as RewardSource

sealed interface FeedSource {

    data class Feed(val source: RewardSource) : FeedSource

    data object Unknown : FeedSource

    data class Play(val source: RewardSource) : FeedSource

    data class Leaderboards(val source: RewardSource) : FeedSource

    data class Friends(val source: RewardSource) : FeedSource
}
