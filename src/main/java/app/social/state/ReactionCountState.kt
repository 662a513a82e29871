/*
 * Sealed reaction-count state: Initial bundles the reactions list, screen event and optional card
 * data, while FirstLaunch holds only the count.
 */
package app.social.state

import app.home.SocialCardData

sealed interface ReactionCountState {
    val reactionCount: Int

    data class Initial(
        val reactionListState: ReactionsState,
        val event: ScreenState,
        val socialCardData: SocialCardData?,
        override val reactionCount: Int,
    ) : ReactionCountState

    data class FirstLaunch(override val reactionCount: Int) : ReactionCountState
}
