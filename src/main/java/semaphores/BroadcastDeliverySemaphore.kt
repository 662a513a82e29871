package semaphores

import app.flags8.FeatureFlag

/**
 * Semaphore that, while enabled, has the app's uncaught-exception handler drop
 * CannotDeliverBroadcastException instead of crashing.
 */
object BroadcastDeliverySemaphore : FeatureFlag {
    /**
     * Changing this key detaches the semaphore from its server value.
     */
    override fun key(): String = "broadcast_delivery"
}
