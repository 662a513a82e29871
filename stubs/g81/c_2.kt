// Stand-in: Mozilla android-components' engine session (concept-engine's EngineSession, R8-renamed g81.c_2), which no served artifact holds. A session only keeps whether it is active and whether it was closed; it loads and renders nothing.
package g81

abstract class c_2 {
    /** A listener of the session's events (EngineSession.Observer). */
    interface b_2

    /** How urgently the engine treats the session (EngineSession.SessionPriority). */
    enum class f_2 { DEFAULT, HIGH }

    var active: Boolean = false
        private set

    var closed: Boolean = false
        private set

    /** Marks the session active (shown) or not. */
    open fun c(active: Boolean) {
        this.active = active
    }

    /** Closes the session for good. */
    open fun a() {
        closed = true
        active = false
    }
}
