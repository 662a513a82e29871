package app.galsavex.cache

import app.selection.Labeled
import java.util.UUID

/**
 * Each getLabel call makes a new random UUID string, keeps it, and returns it.
 */
internal class SessionIdProvider : Labeled {
    /**
     * Reading id before the first getLabel call throws, because the lateinit field is not yet set.
     */
    override val id: String
        get() = _sessionId

    private lateinit var _sessionId: String
    override fun getLabel(): String {
        _sessionId = UUID.randomUUID().toString()
        return _sessionId
    }
}
