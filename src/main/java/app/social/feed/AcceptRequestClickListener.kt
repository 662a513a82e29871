/*
 * Forwards any click to the given accept-request callback and ignores the clicked view.
 */
package app.social.feed

import android.view.View

class AcceptRequestClickListener(private val onAcceptRequest: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) = this.onAcceptRequest.invoke()
}
