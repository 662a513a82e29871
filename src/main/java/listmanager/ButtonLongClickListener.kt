/*
 * Runs the item's onLongClick on a long press and reports it as consumed.
 */
package listmanager

import android.view.View

class ButtonLongClickListener(val buttonData: ButtonListItem) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Throws when onLongClick is null.
        buttonData.onLongClick!!.invoke()
        return true
    }
}
