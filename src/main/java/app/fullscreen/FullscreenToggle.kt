/*
 * Touches the decor view only when the fullscreen flag is set and an activity is given; otherwise
 * the value just passes through to onChange, which is called in every case.
 */
package app.fullscreen

import android.app.Activity
import android.view.View

// Switches the light status bar appearance depending on the value, then forwards it.
class FullscreenToggle(val fullscreen: Boolean, val activity: Activity?, val onChange: (Float) -> Unit) : (Float) -> Unit {
    override fun invoke(value: Float) {
        if (fullscreen) {
            if (activity != null) {
                activity.window.decorView.apply {
                    // Only the light-status-bar bit changes, so other flags stay as they are; 0.5
                    // sets it, while 0.0 or below clears it.
                    if (value > 0.0f)
                        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    else
                        systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
        }
        onChange(value)
    }
}
