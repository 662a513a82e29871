/*
 * Forwards any click to the secondary-header callback, ignoring the clicked view.
 */
package app.social.feed

import android.view.View

class SecondaryHeaderClickListener(
    private val onSecondaryHeaderClick: () -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onSecondaryHeaderClick()
    }
}
