/*
 * Sealed view events keyed by a UUID; only the on-screen case carries the View and a nullable
 * impression.
 */
package impressions

import android.view.View

sealed class ImpressionViewEvent {
    internal data class ImpressionViewOnScreenEvent(val viewUUID: String, val impressionEvent: ImpressionEvent?, val view: View) : ImpressionViewEvent()
    internal data class ImpressionViewOffScreenEvent(val viewUUID: String) : ImpressionViewEvent()
}
