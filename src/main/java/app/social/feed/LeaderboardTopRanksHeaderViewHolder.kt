/*
 * Binds the leaderboard header: three podium slots, an optional personal-record area and an
 * optional winners subtitle. bind first resets every slot with clearRank, then fills slots from
 * rankingsMap through bindRank; each map entry carries the display data and the avatar click
 * action. The personal-record area shows either a clickable highlight bar or a plain content
 * block, depending on isLeaderboardPersonalRecordBarEnabled, and hides both when there is no
 * record.
 */
package app.social.feed

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import com.lanlevan.lanlevan.DrawableResourceIds
import databinding.ListItemLeaderboardTopRanksHeaderBinding
import app.diagnostics.ImageLoader
import app.fetch.list.LifecycleViewHolder
import app.fetch.list.ListItem

class LeaderboardTopRanksHeaderViewHolder(
    val binding: ListItemLeaderboardTopRanksHeaderBinding
) : LifecycleViewHolder(binding.root) {

    override fun bind(listItem: ListItem) {
        // The cast smart-casts listItem for the rest of bind; any other ListItem type makes it
        // throw.
        listItem as LeaderboardTopRanksHeaderListItem

        // Only keys 0, 1 and 2 are bound, to the first, second and third podium slots; any other
        // key is ignored, and a slot whose key is absent is cleared.
        clearRank(binding.tvFirstRankFriendName, binding.tvFirstRankPoints, binding.ivFirstRankFriendAvatar)
        clearRank(binding.tvSecondRankFriendName, binding.tvSecondRankPoints, binding.ivSecondRankFriendAvatar)
        clearRank(binding.tvThirdRankFriendName, binding.tvThirdRankPoints, binding.ivThirdRankFriendAvatar)
        // Each map value is a pair: first is the nullable display for the slot, and second is the
        // callback its avatar runs when tapped.
        listItem.rankingsMap.forEach { ranking ->
                when (ranking.key) {
                    0 -> bindRank(
                        nameView = binding.tvFirstRankFriendName,
                        scoreView = binding.tvFirstRankPoints,
                        avatarView = binding.ivFirstRankFriendAvatar,
                        display = ranking.value.first,
                        onRankClicked = ranking.value.second
                    )
                    1 -> bindRank(
                        nameView = binding.tvSecondRankFriendName,
                        scoreView = binding.tvSecondRankPoints,
                        avatarView = binding.ivSecondRankFriendAvatar,
                        display = ranking.value.first,
                        onRankClicked = ranking.value.second
                    )
                    2 -> bindRank(
                        nameView = binding.tvThirdRankFriendName,
                        scoreView = binding.tvThirdRankPoints,
                        avatarView = binding.ivThirdRankFriendAvatar,
                        display = ranking.value.first,
                        onRankClicked = ranking.value.second
                    )
                else -> {}
            }
        }

        // Inside with, this is the nullable personal record, while listItem still refers to the
        // header item.
        with(listItem.personalRecord) {
            if (this != null) {
                binding.personalRecord.pointsCard.visibility = View.VISIBLE
                // Exactly one of rootLayout and contentLayout is made visible and the other is set
                // to GONE, so the two layouts never show together.
                if(listItem.isLeaderboardPersonalRecordBarEnabled) {
                    binding.personalRecord.contentLayout.visibility = View.GONE
                    binding.personalRecord.rootLayout.visibility = View.VISIBLE
                    val rootLayoutParams =
                        binding.personalRecord.rootLayout.layoutParams as? MarginLayoutParams
                    // setMargins takes pixels, so the top margin is 30 px at every density;
                    // reassigning the params below makes the view lay out again with them.
                    rootLayoutParams?.setMargins(0,
                        30,0, 0)
                    binding.personalRecord.rootLayout.layoutParams = rootLayoutParams
                    // Only the bar layout gets a click listener, and that listener receives the
                    // whole header item.
                    binding.personalRecord.rootLayout.setOnClickListener(
                        PersonalRecordBarClickListener(listItem)
                    )
                    PersonalRecordBinder.bindPersonalRecordHighlight(
                        binding.personalRecord,
                        this
                    )
                } else {
                    binding.personalRecord.contentLayout.visibility = View.VISIBLE
                    binding.personalRecord.rootLayout.visibility = View.GONE
                    val contentLayoutParams =
                        binding.personalRecord.contentLayout.layoutParams as? MarginLayoutParams
                    contentLayoutParams?.setMargins(0,
                        30,0,0)
                    binding.personalRecord.contentLayout.layoutParams = contentLayoutParams
                    PersonalRecordBinder.bindPersonalRecord(
                        binding.personalRecord,
                        this
                    )
                }
            } else {
                // With no record, the card and both layouts are hidden.
                binding.personalRecord.pointsCard.visibility = View.GONE
                binding.personalRecord.contentLayout.visibility = View.GONE
                binding.personalRecord.rootLayout.visibility = View.GONE
            }
        }

        // A null winnersText hides the subtitle; any non-null text is shown, including an empty
        // one.
        if (listItem.winnersText != null) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = listItem.winnersText
        } else {
            binding.subtitleText.visibility = View.GONE
        }
    }


    /**
     * Fills one podium slot. A non-null display sets the name, score and avatar; a null display
     * turns the slot into an add-friend placeholder. In both cases, tapping the avatar runs
     * onRankClicked.
     */
    fun bindRank(
        nameView: TextView,
        scoreView: TextView,
        avatarView: ImageView,
        display: MemberPersonalRecordLeaderboardRankingDisplay?,
        onRankClicked: () -> Unit
    ) {
        if (display != null) {
            nameView.text = display.memberDisplayName
            scoreView.text = display.score
            // A blank URL skips ImageLoader and shows the generic placeholder directly; otherwise
            // the same placeholder covers both loading and errors.
            if (display.imageUrl.isNotBlank()) {
                ImageLoader.loadImage(
                    imageView = avatarView,
                    imageUrl = display.imageUrl,
                    placeholderRes = DrawableResourceIds.ic_social_generic_placeholder,
                    errorRes = DrawableResourceIds.ic_social_generic_placeholder
                )
            } else {
                avatarView.setImageResource(DrawableResourceIds.ic_social_generic_placeholder)
            }
            avatarView.setOnClickListener { onRankClicked() }
        } else {
            // Empty slot: hide the texts and show the add-friend placeholder
            nameView.visibility = View.GONE
            scoreView.visibility = View.GONE
            // The add-friend circle goes on the avatar's background, so the placeholder image that
            // clearRank set is drawn on top of it.
            avatarView.background = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                itemView.context,
                DrawableResourceIds.ic_circular_add_friend_background
            )
            avatarView.setOnClickListener { onRankClicked() }
        }
    }

    /**
     * Resets a slot to empty texts and the generic avatar. Removing the click listener stops a
     * recycled slot from running a previous item's callback.
     */
    private fun clearRank(nameView: TextView, scoreView: TextView, avatarView: ImageView) {
        nameView.text = ""
        scoreView.text = ""
        avatarView.setImageResource(DrawableResourceIds.ic_social_generic_placeholder)
        avatarView.setOnClickListener(null)
    }
}
