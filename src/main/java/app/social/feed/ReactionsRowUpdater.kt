/*
 * Refreshes a card's reaction row and heart icon from one Reaction when invoked. invoke formats
 * the count through the holder's numberParser. It then rebuilds rowContainer from the holder's
 * reacted-users row followed by the count view, and hides both when the count is zero or less.
 * When the owner has reacted, the row animates in and the heart plays its like animation, ending
 * on the liked drawable. Otherwise the unliked drawable is set at once.
 */
package app.social.feed

import android.animation.LayoutTransition
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.diagnostics.ErrorReporter
import app.resources.Dimens
import app.resources.Emojis
import app.retailer.compose.DeferredActionLambda
import com.eldatra.social.data.api.models.ReactedUsers
import com.eldatra.social.data.api.models.Reaction
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import androidx.appcompat.content.res.AppCompatResources
import m6.DynamicAnimation
import m6.SpringAnimation
import m6.SpringForce

class ReactionsRowUpdater(
    private val reaction: Reaction,
    private val countView: TextView,
    private val rowContainer: LinearLayout,
    private val animationView: FetchAnimationView,
    private val holder: SocialCardViewHolder,
    private val users: ReactedUsers
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // update count
        val count = holder.numberParser.format(reaction.count)
        countView.text = count
        // A count of 0 or below hides the text; 3 shows "3" as formatted.
        countView.visibility = if (reaction.count <= 0) View.GONE else View.VISIBLE
        // Clearing first keeps repeated invokes from stacking rows. It also detaches countView, so
        // re-adding it below does not fail for already having a parent.
        rowContainer.removeAllViews()
        // Lets children draw outside the row's bounds while they slide.
        rowContainer.clipChildren = false
        // create new user icons
        val usersRow = holder.createReactedUsersRow(users)
        // With no users row, the container ends up holding only the count.
        if (usersRow != null) {
            rowContainer.addView(usersRow)
            if (reaction.ownerReactionState) {
                val transition = LayoutTransition()
                transition.setDuration(200L)
                usersRow.layoutTransition = transition
                // Slides from the left by the xlarge spacing to its resting place, with no
                // vertical movement.
                val translateAnimation = TranslateAnimation(
                    -holder.itemView.context.resources.getDimension(
                        Dimens.default_spacing_xlarge
                    ),
                    holder.itemView.context.resources.getDimension(
                        Dimens.default_spacing_zero
                    ),
                    holder.itemView.context.resources.getDimension(
                        Dimens.default_spacing_zero
                    ), holder.itemView.context.resources.getDimension(
                        Dimens.default_spacing_zero
                    )
                )
                translateAnimation.duration = 200L
                val parentView: FrameLayout? = usersRow.getChildAt(0) as? FrameLayout
                parentView?.clipChildren = false
                // Only the last child of the row's first FrameLayout gets the slide; if that child
                // is not a FrameLayout, nothing slides.
                parentView?.getChildAt(parentView.childCount - 1)
                    ?.startAnimation(translateAnimation)

                // The spring is not started here; it is handed to a FetchAnimationListener on the
                // slide animation.
                SpringAnimation(usersRow, DynamicAnimation.l).apply {
                    spring = SpringForce().apply {
                        // Start the row at a small offset and spring it back to zero.
                        usersRow.x = usersRow.resources.getDimension(Dimens.default_spacing_xsmall)
                        finalPosition =
                            usersRow.resources.getDimension(Dimens.default_spacing_zero)
                        stiffness = SpringForce.STIFFNESS_LOW
                        dampingRatio = SpringForce.DAMPING_RATIO_HIGH_BOUNCY
                    }
                    translateAnimation.setAnimationListener(FetchAnimationListener(this))
                }
            }
        }
        // Added last so the count sits after the avatars.
        rowContainer.addView(countView)
        rowContainer.visibility = if (reaction.count <= 0) View.GONE else View.VISIBLE
        // update heart emoji
        animationView.apply {
            // A failure while cancelling is reported and does not stop the rest of the update.
            try {
                cancelAnimation()
            } catch (e: Exception) {
                ErrorReporter.instance.reportError(e)
            }

            val heartLikedResId = DrawableResourceIds.ic_reaction_heart_liked_xml
            val heartUnlikedResId = DrawableResourceIds.ic_reaction_heart_unliked_xml
            val stringId = Emojis.point_mojis_like_heart
            if (reaction.ownerReactionState) {
                setPadding(0, 0, 0, 0)
                setAnimationData(stringId, repeat = false, playAnimation = true)
                onCancelAction = DeferredActionLambda(heartLikedResId, 1, holder, this)
                addAnimatorListener()
                // Once the like animation ends, the static liked heart replaces it.
                setOnEndAction(SetImageDrawableAction(holder, this, heartLikedResId))
            } else {
                // Just set unlike image resource
                setImageDrawable(AppCompatResources.getDrawable(context, heartUnlikedResId))
            }
        }
    }
}
