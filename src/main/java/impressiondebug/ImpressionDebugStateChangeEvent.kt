package impressiondebug

import com.lanlevan.lanlevan.utils.analytics.ImpressionDebugState

/** A tracked view's impression state changed; the view with this uuid shows it (debug backgrounds). */
class ImpressionDebugStateChangeEvent(val uuid: String, val debugState: ImpressionDebugState)
