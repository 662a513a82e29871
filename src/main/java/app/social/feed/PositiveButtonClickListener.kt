/*
 * Click listener for the accept action on a friend entry: it launches a main-thread coroutine in
 * the holder's lifecycle scope that hides the frame, sizes and reveals the accepted button, fades
 * the overlay from transparent to the purple background, and calls the callback after a short
 * wait.
 */
package app.social.feed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.resources.Dimens
import com.lanlevan.lanlevan.ColorResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PositiveButtonClickListener(
    private val owner: FriendEntryViewHolder,
    private val onPositiveButtonClick: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val backgroundLayout = owner.binding.clWrapperOverlay
        // Tied to the holder's lifecycleScope, so if that lifecycle is destroyed within the 750 ms
        // delay the callback is not called; each click launches its own coroutine.
        owner.lifecycleScope.launch(Dispatchers.Main) {
            owner.binding.frame.visibility = View.GONE
            owner.binding.btnAcceptedRequest.run {
                // Width and height take the same dimension, making the button square before it is
                // revealed; requestLayout applies the changed params.
                layoutParams.height = resources.getDimension(Dimens.social_friend_request_card_action_button_size).toInt()
                layoutParams.width = resources.getDimension(Dimens.social_friend_request_card_action_button_size).toInt()
                requestLayout()
                FriendEntryViewHolder.revealButton(this)
            }
            val defaultColor = ContextCompat.getColor(backgroundLayout.context, ColorResources.transparent)
            val activeColor = ContextCompat.getColor(backgroundLayout.context, ColorResources.purple_background)
            FriendEntryViewHolder.animateColor(backgroundLayout, defaultColor, activeColor)
            delay(750L)
            onPositiveButtonClick()
        }
    }
}
