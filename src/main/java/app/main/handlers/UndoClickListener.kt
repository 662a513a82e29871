/*
 * Runs the undo callback, cancels and clears the pending undo job, then hides the activity's root
 * binding view.
 */
package app.main.handlers

import android.view.View
import com.lanlevan.lanlevan.activities.main.MainActivity

class UndoClickListener(private val onUndo: () -> Unit, private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        onUndo()
        activity.undoJob?.cancel()
        activity.undoJob = null
        activity.binding.root.visibility = View.GONE
    }
}
