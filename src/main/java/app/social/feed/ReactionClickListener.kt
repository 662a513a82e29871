/*
 * Handles a reaction tap: it runs the callback, triggers haptics on an IO coroutine when the
 * owner's reaction flag is true, then re-subscribes the given LiveData so that a fresh
 * ReactionsRowUpdater refreshes the counts, profile images and icon for this holder.
 */
package app.social.feed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.eldatra.social.data.api.models.ReactedUsers
import com.eldatra.social.data.api.models.Reaction
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReactionClickListener(
    private val onReaction: () -> Unit,
    private val reaction: Reaction,
    private val adapter: SocialCardViewHolder,
    private val liveData: LiveData<*>?,
    private val reactionCountsTextView: TextView,
    private val reactionProfilesWrapper: LinearLayout,
    private val reactionIcon: FetchAnimationView,
    private val reactedUsers: ReactedUsers?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onReaction.invoke()
        // The flag is read after onReaction has run, and a null flag counts as false.
        if (reaction.ownerReactionActive == true) {
            adapter.lifecycleScope.launch(Dispatchers.IO) {
                app.social.feed.ReactionHapticsCoroutine()
            }
        }
        // Removing every observer this holder owns on the LiveData first keeps updaters from
        // earlier taps from stacking up.
        liveData?.removeObservers(adapter)
        // If reactedUsers is null, the return below exits onClick before observe is called,
        // leaving the LiveData with no observer from this holder.
        liveData?.observe(
            adapter,
            ReactionsRowUpdater(
                reaction,
                reactionCountsTextView,
                reactionProfilesWrapper,
                reactionIcon,
                adapter,
                reactedUsers ?: return
            )
        )
    }
}
