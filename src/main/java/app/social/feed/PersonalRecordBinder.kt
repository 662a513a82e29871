/*
 * Binds a personal-record display model onto a points card binding in three independent ways: a
 * standard row, a highlight row on the pr2 views, and a shine shimmer. Both row binders switch
 * between an achieved layout, which shows celebration views and hides the remaining-time block,
 * and an in-progress layout, which shows the score and, when both time and theme are present, a
 * tinted countdown. Each branch sets the visibility of every view it shows or hides, so a binding
 * last bound in the other state is overwritten rather than left mixed.
 */
package app.social.feed

import android.os.Handler
import android.os.Looper
import android.view.View
import app.databinding.PointsCardBinding
import app.diagnostics.ColorUtils
import app.network.ShineShimmerRunnable
import app.resources.Dimens
import app.ui.util.applyPointIcons
import com.lanlevan.lanlevan.AppResourceIds
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.DrawableResourceIds

object PersonalRecordBinder {

    /**
     * Standard row: while in progress the score sits in the left view, and once achieved it moves
     * to the right-hand view beside the celebration views; the status text is set the same way in
     * both states.
     */
    fun bindPersonalRecord(binding: PointsCardBinding, personalRecord: PersonalRecordDisplay) = binding.run {
        // A null achievement flag counts as not achieved.
        val isPersonalRecordAchieved = personalRecord.isPersonalRecordAchieved == true
        val score = prScore
        val scoreRight = prScoreRight
        val status = prStatus
        val celebrationLeft = prCelebrationLeft
        val celebrationRight = prCelebrationRight
        val clock = prClock
        val remainingTimeWrapper = prRemainingTimeWrapper

        val scoreMessage = personalRecord.personalRecordScore
        val statusMessage = personalRecord.personalRecordStatus
        if (isPersonalRecordAchieved) {
            status.text = statusMessage
            score.visibility = View.GONE
            remainingTimeWrapper.visibility = View.GONE
            celebrationLeft.visibility = View.VISIBLE
            celebrationRight.visibility = View.VISIBLE
            scoreRight.run {
                visibility = View.VISIBLE
                applyPointIcons(Dimens.default_spacing_medium_small)
                text = scoreMessage
            }
        } else {
            status.text = statusMessage
            score.run {
                visibility = View.VISIBLE
                applyPointIcons(Dimens.default_spacing_medium_small)
                text = scoreMessage
            }
            celebrationLeft.visibility = View.GONE
            celebrationRight.visibility = View.GONE
            scoreRight.visibility = View.GONE
            val timeRemaining = personalRecord.personalRecordTimeRemaining
            val displayTheme = personalRecord.displayTheme
            // remaining is the apply result (the text view) or null and only decides whether the
            // wrapper is hidden below; for example, a time of "2d" with a null theme gives null,
            // so the wrapper becomes GONE.
            val remaining = if (timeRemaining != null && displayTheme != null) {
                remainingTimeWrapper.visibility = View.VISIBLE
                // The clock icon and the countdown text get the same color, from resolveColor with
                // white and the theme's icon color.
                clock.setColorFilter(ColorUtils.resolveColor(ColorResources.white, displayTheme.iconColor))
                binding.prRemainingTime.apply {
                    text = timeRemaining
                    setTextColor(ColorUtils.resolveColor(ColorResources.white, displayTheme.iconColor))
                }
            } else null
            if (remaining == null) remainingTimeWrapper.visibility = View.GONE
        }
    }

    /**
     * Highlight variant on the pr2 views: the achieved state also sets a gradient background, the
     * medium status style and a chevron, while in progress uses the regular style. In the achieved
     * state scoreRight stays GONE while its text and icons are still filled, and score is GONE
     * too, so neither score view is shown.
     */
    fun bindPersonalRecordHighlight(binding: PointsCardBinding, personalRecord: PersonalRecordDisplay) = binding.run {
        val isPersonalRecordAchieved = personalRecord.isPersonalRecordAchieved == true
        val score = pr2Score
        val scoreRight = pr2ScoreRight
        val status = pr2Status
        val celebrationLeft = pr2CelebrationLeft
        val rightChevron = binding.rightChevron
        val clock = pr2Clock
        val remainingTimeWrapper = pr2RemainingTimeWrapper

        val scoreMessage = personalRecord.personalRecordScore
        val statusMessage = personalRecord.personalRecordStatus

        if (isPersonalRecordAchieved) {
            // In the achieved state the background and status style are set here, and the else
            // branch clears the background.
            rootLayout.setBackgroundResource(DrawableResourceIds.leaderboard_pr_gradient)
            status.setTextAppearance(AppResourceIds.SmallMD_White)
            status.text = statusMessage
            score.visibility = View.GONE
            remainingTimeWrapper.visibility = View.GONE
            celebrationLeft.visibility = View.VISIBLE
            rightChevron.visibility = View.VISIBLE
            scoreRight.run {
                visibility = View.GONE
                applyPointIcons(Dimens.default_spacing_medium_small)
                text = scoreMessage
            }
        } else {
            // Clearing the background removes the gradient left by an earlier achieved bind of
            // this binding.
            rootLayout.background = null
            status.setTextAppearance(AppResourceIds.Small_White)
            status.text = statusMessage
            score.run {
                visibility = View.VISIBLE
                applyPointIcons(Dimens.default_spacing_medium_small)
                text = scoreMessage
            }
            celebrationLeft.visibility = View.GONE
            rightChevron.visibility = View.GONE
            scoreRight.visibility = View.GONE

            val timeRemaining = personalRecord.personalRecordTimeRemaining
            val displayTheme = personalRecord.displayTheme
            // Same rule as the standard row: the countdown is shown only when both the time and
            // the theme are non-null.
            val remaining = if (timeRemaining != null && displayTheme != null) {
                remainingTimeWrapper.visibility = View.VISIBLE
                clock.setColorFilter(ColorUtils.resolveColor(ColorResources.white, displayTheme.iconColor))
                binding.pr2RemainingTime.apply {
                    text = timeRemaining
                    setTextColor(ColorUtils.resolveColor(ColorResources.white, displayTheme.iconColor))
                }
            } else null
            if (remaining == null) remainingTimeWrapper.visibility = View.GONE
        }
    }

    /**
     * Only an achieved record gets shimmer content; a null or unachieved record leaves shimmerView
     * untouched, including its visibility.
     */
    fun bindReactionContent(binding: PointsCardBinding, personalRecord: PersonalRecordDisplay?) = binding.run {
        val isPersonalRecord = personalRecord?.isPersonalRecordAchieved == true
        if (isPersonalRecord) {
            shimmerView.setContent(ShimmerComposables.shimmerComposable)
            personalRecord?.let {
                // When shouldPlayShineShimmer is false the content is still set, but the view's
                // visibility is not changed here.
                if (it.shouldPlayShineShimmer()) {
                    shimmerView.visibility = View.VISIBLE
                    // Posts ShineShimmerRunnable on the main looper 1000 ms later; the runnable
                    // holds the record and view until it runs, and nothing here removes it.
                    Handler(Looper.getMainLooper()).postDelayed(
                        ShineShimmerRunnable(
                            it,
                            shimmerView
                        ), 1000L
                    )
                }
            }
        }
    }
}
