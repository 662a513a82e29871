/*
 * Keeps every argument of one SocialHubScreen call so that the call can be repeated with a new
 * Composer. The stored arguments are the ReactionCountState, thirteen callbacks and two changed
 * masks. Arguments are passed in field order, and the field names do not match their types, so
 * each value's position decides its slot in SocialHubScreen.
 */
package app.social.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.relationship.RelationshipActionHandler
import app.social.SocialActionListener
import app.social.friends.ClearPendingStateAction
import app.social.friends.FeedItemClickHandler
import app.social.friends.LoadOrResetAction
import app.social.friends.ProfileOpenHandler
import app.social.friends.ResetProfileAction
import app.social.state.ReactionCountState
import com.lanlevan.lanlevan.social.views.fragments.ReactionListRefreshAction

class FriendsContentLambda(
    private val viewModel: ReactionCountState,
    private val onRelationshipAction: RelationshipActionHandler,
    private val onCancel: ProfileOpenHandler,
    private val onAccept: ResetProfileAction,
    private val onDecline: LoadOrResetAction,
    private val onProfileClick: ReactionListRefreshAction,
    private val onFeedItemClick: FeedItemClickHandler,
    private val onLoadMore: ClearPendingStateAction,
    private val onAction1: SocialActionListener,
    private val onAction2: SocialActionListener,
    private val onAction3: SocialActionListener,
    private val onAction4: SocialActionListener,
    private val onAction5: SocialActionListener,
    private val onAction6: SocialActionListener,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    /**
     * The caller's force value is ignored. Only the first mask gets or 1, which sets its lowest
     * bit, the force bit, so the repeated call runs instead of skipping; for example, changed 8
     * becomes 9 before re-encoding. changed1 is re-encoded by updateChangedFlags without that bit
     * added.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Re-runs SocialHubScreen with the captured arguments when its scope recomposes
        SocialHubScreen(
            viewModel,
            onRelationshipAction,
            onCancel,
            onAccept,
            onDecline,
            onProfileClick,
            onFeedItemClick,
            onLoadMore,
            onAction1,
            onAction2,
            onAction3,
            onAction4,
            onAction5,
            onAction6,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
