/*
 * Pairs an impression event with its view, held weakly so this holder does not keep the view
 * alive.
 */
package app.analytics2

import android.view.View
import impressions.ImpressionEvent
import java.lang.ref.WeakReference

data class ImpressionFrameData internal constructor(
    val view: WeakReference<View>,
    val impressionEvent: ImpressionEvent,
)
