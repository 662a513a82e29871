/*
 * Waits for the given milliseconds, then sets the layout to GONE; if the coroutine is cancelled
 * during the delay, the layout stays visible.
 */
package com.lanlevan.lanlevan.activities.main

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.delay

internal suspend fun hideToastAfterDelay(durationMs: Long, layout: ConstraintLayout) {
  delay(durationMs)
  layout.visibility = View.GONE
}
