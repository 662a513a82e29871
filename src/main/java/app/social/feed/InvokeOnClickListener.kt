/*
 * Wraps a lambda as a View.OnClickListener, ignoring the clicked view.
 */
package app.social.feed

import android.view.View

class InvokeOnClickListener(private val onClick: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        onClick.invoke()
    }
}
