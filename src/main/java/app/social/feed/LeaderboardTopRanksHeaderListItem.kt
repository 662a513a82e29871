/*
 * Describes the leaderboard header row: top rankings, an optional personal-record bar and winners
 * text, passed to a LeaderboardTopRanksHeaderViewHolder on the inflated layout.
 */
package app.social.feed

import android.view.ViewGroup
import com.lanlevan.lanlevan.LayoutResources
import databinding.ListItemLeaderboardTopRanksHeaderBinding
import app.fetch.list.ListItem

data class LeaderboardTopRanksHeaderListItem(
    val rankingsMap: Map<Int, Pair<MemberPersonalRecordLeaderboardRankingDisplay, () -> Unit>>,
    val isLeaderboardPersonalRecordBarEnabled: Boolean,
    val personalRecord: PersonalRecordDisplay?,
    val winnersText: String?,
    val onPersonalRecordBarClick: () -> Unit,
    val onAppear: () -> Unit = EmptyUnitAction,
) : ListItem() {

    override fun getLayoutId() = LayoutResources.list_item_leaderboard_top_ranks_header

    override fun createViewHolder(parent: ViewGroup, viewType: Int) =
        LeaderboardTopRanksHeaderViewHolder(
            ListItemLeaderboardTopRanksHeaderBinding.bind(inflate(parent, viewType))
        )
}
