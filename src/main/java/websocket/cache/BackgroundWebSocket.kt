package websocket.cache

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Runs background work (a WorkManager worker, keyed by its id) while marking it active, so the
 * web socket knows it is needed although no screen is open.
 */
class BackgroundWebSocket {
    private val activeWork = MutableStateFlow(emptySet<UUID>())

    /** The ids of the background work running now. */
    val activeWorkIds: StateFlow<Set<UUID>> = activeWork

    suspend operator fun <T> invoke(workId: UUID, block: suspend () -> T): T {
        activeWork.update { it + workId }
        return try {
            block()
        } finally {
            // Runs on a throw or cancellation too. Overlapping runs with one id clear it when the
            // first ends.
            activeWork.update { it - workId }
        }
    }
}
