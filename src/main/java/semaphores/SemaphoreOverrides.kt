package semaphores

import app.flags8.FeatureFlag

/**
 * Decides a semaphore from a value stored on the device, which wins, or else from the flags the
 * server sent.
 */
class SemaphoreOverrides {
    /**
     * toBoolean is true only for "true" in any case; null or any other text gives false.
     */
    fun isEnabled(semaphore: FeatureFlag, storedValue: String?, remoteFlags: Map<String, String>): Boolean =
        (storedValue ?: remoteFlags[semaphore.key()]).toBoolean()
}
