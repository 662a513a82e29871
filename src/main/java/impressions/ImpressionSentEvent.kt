package impressions

import java.io.Serializable

/**
 * Carries only the view's identifier, which keeps the event serializable without a reference to
 * the view.
 */
internal data class ImpressionSentEvent(val viewUUID: String) : Serializable
