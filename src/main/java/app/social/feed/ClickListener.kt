/*
 * Wraps a no-argument lambda as a click listener, ignoring the clicked view.
 */
package app.social.feed

import android.view.View

class ClickListener(
    private val onClick: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onClick()
    }
}
