package core

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * Runs before an activity's super.onCreate. The window is laid out edge to edge; the screen's
 * views apply the system bar insets themselves (applyInsetsListener).
 */
object ActivityInitializer {
    fun initialize(activity: Activity) {
        // With false, nothing pads for the system bars. Content draws under them unless the views'
        // inset listeners are applied.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
