/*
 * Forwards a click on the view to the bound button item's onClick and ignores the clicked view.
 */
package app.fetch.list

import android.view.View

class ButtonClickListener(private val data: ButtonListItem) : View.OnClickListener {
    override fun onClick(p0: View?) {
        data.onClick()
    }

}
