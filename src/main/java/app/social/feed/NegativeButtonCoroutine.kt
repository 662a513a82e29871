/*
 * Suspend extension on a friend entry holder that plays the decline feedback: it hides the frame,
 * reveals the undo button, fades the background from transparent to the overlay color, then waits
 * before calling onComplete.
 */
package app.social.feed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lanlevan.lanlevan.ColorResources
import kotlinx.coroutines.delay

suspend fun FriendEntryViewHolder.negativeButtonCoroutine(backgroundLayout: ConstraintLayout, onComplete: () -> Unit) {
    binding.frame.visibility = View.GONE
    binding.btnUndoDeclineRequest.run {
        FriendEntryViewHolder.revealButton(this)
    }
    val defaultColor = ContextCompat.getColor(backgroundLayout.context, ColorResources.transparent)
    val activeColor = ContextCompat.getColor(backgroundLayout.context, ColorResources.black_overlay)
    FriendEntryViewHolder.animateColor(backgroundLayout, defaultColor, activeColor)
    // delay is cancellable, so onComplete does not run if the calling coroutine is cancelled
    // during these 1.5 s.
    delay(1500L)
    onComplete()
}
