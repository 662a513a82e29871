package app.home

import com.lanlevan.lanlevan.social.events.PlayLaunchSource

/**
 * Where a feed is shown. Every case except Unknown carries the reward source.
 */
sealed interface FeedSource {

    data class Feed(val source: PlayLaunchSource) : FeedSource

    data object Unknown : FeedSource

    data class Play(val source: PlayLaunchSource) : FeedSource

    data class Leaderboards(val source: PlayLaunchSource) : FeedSource

    data class Friends(val source: PlayLaunchSource) : FeedSource
}
