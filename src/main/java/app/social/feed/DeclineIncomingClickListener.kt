/*
 * Handles a tap that declines an incoming friend request. It first posts an
 * UndoFriendRequestActionEvent of type DECLINE_INCOMING with the item's user id on the default
 * EventBus. It then resets the holder's overlay: it cancels the holder's job, clears the profile
 * state action, hides the action button and fades the overlay from the black overlay color to
 * transparent. It calls the item's onUndoDecline callback last.
 */
package app.social.feed

import android.view.View
import androidx.core.content.ContextCompat
import com.lanlevan.lanlevan.ColorResources
import app.events3.UndoFriendRequestActionEvent
import events.UndoFriendRequestEventType
import list.ListItem
import org.greenrobot.eventbus.EventBus

class DeclineIncomingClickListener(
    private val viewHolder: ProfileEntryViewHolder,
    private val item: ListItem
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(viewHolder) {
            // The item must be a UserProfileEntryListItem, or this cast throws ClassCastException.
            val userProfileEntryListItem = item as UserProfileEntryListItem
            EventBus.getDefault().post(
                UndoFriendRequestActionEvent(
                    UndoFriendRequestEventType.DECLINE_INCOMING,
                    userProfileEntryListItem.userId
                )
            )
            with(binding) {
                // The job may hold a coroutine that NegativeButtonClickListener launched on this
                // same overlay, so it is cancelled before the overlay is reset.
                clWrapperOverlay.let { layout ->
                    job?.cancel(null)
                    ProfileEntryViewHolder.clearProfileStateAction(flProfileStateAction)
                    actionButton.visibility = View.GONE
                    ProfileEntryViewHolder.animateOverlayColor(
                        layout,
                        ContextCompat.getColor(layout.context, ColorResources.black_overlay),
                        ContextCompat.getColor(layout.context, ColorResources.transparent)
                    )
                }
                // This runs after the event post and the UI reset, and it is a no-op unless the
                // item supplied its own callback.
                userProfileEntryListItem.onUndoDecline()
            }
        }
    }
}
