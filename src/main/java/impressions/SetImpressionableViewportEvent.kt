/*
 * Internal data class holding one View, compared by value.
 */
package impressions

import android.view.View
import java.io.Serializable

internal data class SetImpressionableViewportEvent(val view: View) : Serializable
