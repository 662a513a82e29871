/*
 * Turns every touch on the view into a click on the time bar and consumes it, so the view's own
 * touch handling never runs.
 */
package coldstart

import android.view.MotionEvent
import android.view.View
import androidx.media3.ui.DefaultTimeBar

class TimeBarTouchListener(val timeBar: DefaultTimeBar): View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // This runs for each motion event, including down, move and up, so one gesture can trigger
        // several clicks.
        timeBar.performClick()
        return true
    }
}
