package app.dailyreward.game

import androidx.compose.foundation.lazy.LazyListState
import discover.DiscoverViewModel
import app.social.viewmodels.LeaderboardViewModel

/**
 * Shared no-argument callback: reads the list position, refreshes discover content
 * or reloads the leaderboard, depending on the variant.
 */
class DiscoverRefreshAction(
    val target: Any?,
    val variant: Int,
) : () -> Any? {
    /**
     * Variant 0 returns the Int index of the first visible list item; the other variants return
     * Unit.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> return (target as LazyListState).firstVisibleItemIndex
            1 -> {
                (target as DiscoverViewModel).refresh()
                return Unit
            }
            else -> {
                (target as LeaderboardViewModel).reload()
                return Unit
            }
        }
    }
}
