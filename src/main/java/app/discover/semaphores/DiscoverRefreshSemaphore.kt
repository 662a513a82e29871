package app.discover.semaphores

import app.flags8.FeatureFlag

/**
 * Semaphore that makes a finished receipt poll refresh discover's sections (ReceiptSubmissionResultsProcessor).
 * The key is named after the semaphore (the original key is not known).
 */
object DiscoverRefreshSemaphore : FeatureFlag {
    override fun key(): String = "discover_refresh"
}
