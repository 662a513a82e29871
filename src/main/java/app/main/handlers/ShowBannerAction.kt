/*
 * Shows the activity's spacer when visible is true and does nothing otherwise; it never hides the
 * spacer.
 */
package app.main.handlers

import android.view.View
import com.lanlevan.lanlevan.activities.main.MainActivity

class ShowBannerAction(private val visible: Boolean, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        if (visible) {
            val gap = activity.binding.spacer
            gap.visibility = View.VISIBLE
        }
    }
}
