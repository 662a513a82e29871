/*
 * Describes one leaderboard row. It holds the member's ranking, an optional personal record, a
 * flag choosing the personal-record bar style, an optional friend count, a background color id and
 * three callbacks. MemberPointsPersonalRecordLeaderboardEntryViewHolder reads all of these;
 * onAppear runs from the holder's onResume rather than from bind.
 */
package app.social.feed

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.fetch.list.FetchStyleOptions
import app.fetch.list.ListItem
import app.fetch.list.LifecycleViewHolder
import com.lanlevan.lanlevan.LayoutResources
import app.databinding.LeaderboardEntryBinding

data class MemberPointsPersonalRecordLeaderboardEntryListItem(
    val ranking: MemberPersonalRecordLeaderboardRankingDisplay,
    val isLeaderboardPersonalRecordBarEnabled: Boolean,
    val personalRecord: PersonalRecordDisplay?,
    val accessoryImage: Int?,
    val backgroundColor: Int,
    val styleOptions: FetchStyleOptions,
    val friendsCount: String?,
    val onClick: () -> Unit,
    val onProfileNavigationClick: () -> Unit,
    val onAppear: () -> Unit
) : ListItem() {

    @LayoutRes
    override fun getLayoutId(): Int {
        return LayoutResources.list_item_personal_record_leaderboard_entry
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        // The inflated view must match LeaderboardEntryBinding, whose views the holder caches as
        // fields.
        return MemberPointsPersonalRecordLeaderboardEntryViewHolder(
            LeaderboardEntryBinding.bind(
                inflate(
                    parent,
                    viewType
                )
            )
        )
    }
}
