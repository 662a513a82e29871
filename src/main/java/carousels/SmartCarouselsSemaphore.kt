package carousels

import app.flags8.FeatureFlag

/**
 * Semaphore that lets a receipt on a new day refresh discover's smart carousels. The key is named
 * after the semaphore (the original key is not known).
 */
object SmartCarouselsSemaphore : FeatureFlag {
    /**
     * The lookup key; it must not collide with another flag's key.
     */
    override fun key(): String = "smart_carousels"
}
