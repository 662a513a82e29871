/*
 * Runs the completion callback, hides the activity's root binding view, then cancels the pending
 * undo job and clears the activity's reference to it.
 */
package app.main.handlers

import android.view.View
import com.lanlevan.lanlevan.activities.main.MainActivity

class CompleteClickListener(private val onComplete: () -> Unit, private val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        onComplete()
        val binding = activity.binding
        binding.root.visibility = View.GONE
        activity.undoJob?.cancel()
        activity.undoJob = null
    }
}
