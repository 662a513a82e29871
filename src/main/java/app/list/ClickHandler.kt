/*
 * Routes a click by an integer type: 0 dismisses a DialogListFragment target, any other value
 * invokes the target as a Boolean callback with true.
 */
package app.list

import android.view.View

class ClickHandler(
    private val target: Any?,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as DialogListFragment
                fragment.dismiss()
            }

            else -> {
                val callback = target as ((Boolean) -> Unit)
                callback(true)
            }
        }
    }
}
