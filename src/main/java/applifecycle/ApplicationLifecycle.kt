package applifecycle

import androidx.lifecycle.LifecycleEventObserver
import java.util.UUID

/**
 * Follows the process lifecycle and the workers that need the app running, so that the WebSocket
 * lifecycle can tell when the app has gone to the background.
 */
interface ApplicationLifecycle : LifecycleEventObserver {
    /**
     * A registered worker counts as the app running; unregister each one when it ends.
     */
    suspend fun registerWorker(workerId: UUID)

    suspend fun unregisterWorker(workerId: UUID)
}
