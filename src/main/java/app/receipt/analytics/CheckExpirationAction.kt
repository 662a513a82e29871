package app.receipt.analytics

import kotlin.time.TimeMark

class CheckExpirationAction(
    private val markNow: () -> TimeMark,
    private val handler: ScantronSessionTimeoutHandler,
    private val sessionId: String,
) {

    suspend fun invoke() {
        val currentMark = markNow()

        // a cached mark for the session wins over the current one
        val sessionMark = handler.sessionCache.lookup(sessionId) ?: currentMark

        // Emits once the mark plus the timeout has passed. An uncached session's fresh mark passes
        // only when the timeout is zero or negative.
        if (sessionMark.plus(handler.timeout).hasPassedNow()) {
            handler.timeoutEvents.emit(Unit)
        }
    }
}
