/*
 * Passes its fixed navigation id to the optional callback on click; a null callback does nothing.
 */
package app.social.feed

import android.view.View

class NavigationClickListener(
    private val navigationId: String,
    private val onNavigation: ((String) -> Unit)?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onNavigation?.invoke(navigationId)
    }
}
