/*
 * Forwards any click to the reaction-list callback, ignoring the clicked view.
 */
package app.social.feed

import android.view.View

class ReactionListClickListener(
    private val onReactionListClick: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onReactionListClick()
    }
}
