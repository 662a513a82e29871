/*
 * Pairs an engine session with its observer and reports whether the session's private-mode setting
 * and context id both match.
 */
package app.engine.session

import engine.EngineSession

class EngineSessionWrapper(
    val engineSession: EngineSession,
    val observer: EngineSessionObserver,
) {
    fun matchesContext(contextId: String?, privateMode: Boolean): Boolean {
        return engineSession.session().settings.usePrivateMode == privateMode &&
                engineSession.session().settings.contextId == contextId
    }
}
