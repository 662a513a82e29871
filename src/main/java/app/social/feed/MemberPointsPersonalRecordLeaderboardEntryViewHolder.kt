/*
 * Binds a leaderboard row and reacts to the row's lifecycle. bind writes the rank, name, score,
 * avatar, background, friend count and personal-record card. It also stores the onAppear callback,
 * the personal record and the bar flag in fields. onResume later reads those fields, so bind must
 * run before onResume for them to hold the current item's values. The bar flag picks between two
 * personal-record layouts and also decides whether reaction content is bound on resume.
 */
package app.social.feed

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.DrawableResourceIds
import app.fetch.list.ListItem
import app.fetch.list.LifecycleViewHolder
import app.databinding.LeaderboardEntryBinding
import app.diagnostics.loadImage

/**
 * ViewHolder for the [MemberPointsPersonalRecordLeaderboardEntryListItem]
 */
class MemberPointsPersonalRecordLeaderboardEntryViewHolder(
    val binding: LeaderboardEntryBinding
) : LifecycleViewHolder(binding.root) {

    private val tvEntryPosition = binding.tvEntryPosition
    private val tvName = binding.tvName
    private val tvPoints = binding.tvPoints
    private val tvPrPoints = binding.tvPrPoints
    private val imgAvatar = binding.avatarImage
    private val tvFriendCount = binding.tvFriendCount
    private val trophyPointsWrapper = binding.trophyPointsWrapper
    private val llFriendCountWrapper = binding.friendCountWrapper
    /**
     * Defaults to a no-op so an onResume before any bind does nothing.
     */
    private var onAppear: () -> Unit = {}
    private var personalRecordItem: PersonalRecordDisplay? = null
    /**
     * Stays null until the first bind; checks compare it with == true, so null acts as disabled.
     */
    private var isPersonalRecordBarEnabled: Boolean? = null

    override fun bind(item: ListItem) {
        val entry = item as MemberPointsPersonalRecordLeaderboardEntryListItem
        onAppear = entry.onAppear
        personalRecordItem = entry.personalRecord
        val ranking = entry.ranking

        tvEntryPosition.text = ranking.rank
        tvName.text = ranking.memberDisplayName
        tvPoints.text = ranking.score
        // Both point labels show the same score; which one is visible is chosen further down.
        tvPrPoints.text = ranking.score

        isPersonalRecordBarEnabled = entry.isLeaderboardPersonalRecordBarEnabled

        // A blank URL, such as "" or "  ", sets the placeholder directly instead of starting a
        // load.
        if (ranking.imageUrl.isNotBlank()) {
            imgAvatar.loadImage(
                ranking.imageUrl,
                placeholderResId = DrawableResourceIds.ic_social_generic_placeholder
            )
        } else {
            imgAvatar.setImageResource(DrawableResourceIds.ic_social_generic_placeholder)
        }

        // Personal record points replace the score only when the record is completed and the bar is enabled
        if (ranking.completedPR == true && isPersonalRecordBarEnabled == true) {
            // Hiding tvPoints and showing the trophy wrapper swaps in tvPrPoints, which holds the
            // same score.
            tvPoints.visibility = View.GONE
            trophyPointsWrapper.visibility = View.VISIBLE
        } else {
            tvPoints.visibility = View.VISIBLE
            trophyPointsWrapper.visibility = View.GONE
        }

        // bind background
        val background = binding.clWrapper
        // A new drawable is built on every bind, so no color from a previous item carries over to
        // a recycled row.
        val shape = GradientDrawable()
        // backgroundColor is compared by value with a ColorResources id. Only that match gets a
        // fill; any other value leaves the shape with no color set.
        if (entry.backgroundColor == ColorResources.leaderboard_current_user_place_border_color) {
            shape.setColor(itemView.context.getColor(ColorResources.leaderboard_current_user_place_background_color))
        }

        background.background = shape

        // The whole row opens the profile, while the name and avatar below have their own
        // listeners. Taps on those two views run onClick instead.
        binding.root.setOnClickListener {
            entry.onProfileNavigationClick()
        }

        binding.tvName.setOnClickListener {
            entry.onClick()
        }
        binding.avatarImage.setOnClickListener {
            entry.onClick()
        }

        // A non-null count, even an empty string, shows the wrapper; null hides it.
        if (entry.friendsCount != null) {
            llFriendCountWrapper.visibility = View.VISIBLE
            tvFriendCount.text = entry.friendsCount
        } else {
            llFriendCountWrapper.visibility = View.GONE
        }

        val personalRecord = entry.personalRecord
        val personalRecordLayout = binding.personalRecord
        if (personalRecord != null) {
            personalRecordLayout.pointsCard.visibility = View.VISIBLE
            // The card's corner radius is set to 0 on every bind, giving square corners inside the
            // row.
            personalRecordLayout.pointsCard.radius = 0f

            // With the bar enabled, pr2Clock and the highlight binding are used; otherwise prClock
            // and the plain binding. Exactly one of the two clocks is left visible.
            if (isPersonalRecordBarEnabled == true) {
                personalRecordLayout.prClock.visibility = View.GONE
                personalRecordLayout.pr2Clock.visibility = View.VISIBLE
                PersonalRecordBinder.bindPersonalRecordHighlight(
                    personalRecordLayout,
                    personalRecord
                )
            } else {
                personalRecordLayout.pr2Clock.visibility = View.GONE
                personalRecordLayout.prClock.visibility = View.VISIBLE
                PersonalRecordBinder.bindPersonalRecord(
                    personalRecordLayout,
                    personalRecord
                )
            }
        } else {
            // With no record, the card and both clocks are hidden so a recycled row shows nothing
            // from a previous item.
            personalRecordLayout.pointsCard.visibility = View.GONE
            personalRecordLayout.pr2Clock.visibility = View.GONE
            personalRecordLayout.prClock.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs each time the row resumes, not once per bind, so the callback may fire several
        // times for one item.
        onAppear()

        // Reaction content is bound only in bar mode, using the record stored by the last bind,
        // which may be null.
        if (isPersonalRecordBarEnabled == true) {
            PersonalRecordBinder.bindReactionContent(
                binding.personalRecord,
                personalRecordItem
            )
        }
    }
}
