/*
 * Runs the given callback, hides the supplied layout, then cancels the activity's flydown job
 * without clearing the field that holds it.
 */
package app.main.handlers

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlevan.lanlevan.activities.main.MainActivity

class DismissClickListener(
    private val onClick: Function0<Unit>,
    private val view: ConstraintLayout,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(p0: View) {
        onClick()
        view.visibility = View.GONE
        activity.flydownJob?.cancel()
    }
}
