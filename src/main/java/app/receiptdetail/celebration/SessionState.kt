/*
 * Holds mutable per-session state: an enabled flag, a random UUID session id and a concurrent map
 * of NexusInfo entries.
 */
package app.receiptdetail.celebration

import nexus.NexusInfo
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class SessionState {
    var enabled: Boolean = true
    var sessionId: String = UUID.randomUUID().toString()
    val entries: ConcurrentHashMap<String, NexusInfo> = ConcurrentHashMap<String, NexusInfo>()
}
