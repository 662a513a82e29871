/*
 * Shows divider2 and sets its layout-params width to the given pixel width, so the bar can serve
 * as a progress indicator.
 */
package app.main.handlers

import android.view.View
import com.lanlevan.lanlevan.activities.main.MainActivity

class ProgressWidthSetter(private val activity: MainActivity) : Function1<Int, Unit> {
    override fun invoke(pxWidth: Int) {
        val bar = activity.binding.divider2
        bar.visibility = View.VISIBLE
        val params = bar.layoutParams
        params.width = pxWidth
    }
}
