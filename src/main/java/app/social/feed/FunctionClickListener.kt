/*
 * Adapts a no-argument lambda to View.OnClickListener and ignores the clicked view.
 */
package app.social.feed

import android.view.View

class FunctionClickListener(private val onClick: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        this.onClick.invoke()
    }
}
