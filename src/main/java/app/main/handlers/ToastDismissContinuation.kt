/*
 * Waits textCycleDelay milliseconds, hides the popup, calls onDismiss, then cancels and clears
 * activityDelegate.
 */
package app.main.handlers

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlinx.coroutines.delay

internal suspend fun MainActivity.toastDismiss(
    textCycleDelay: Long,
    launchDelayPopup: ConstraintLayout,
    onDismiss: () -> Unit,
) {
    delay(textCycleDelay)
    launchDelayPopup.visibility = View.GONE
    onDismiss()
    // The ?. skips cancel when no delegate is set.
    activityDelegate?.cancel()
    activityDelegate = null
}
