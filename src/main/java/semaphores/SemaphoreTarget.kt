package semaphores

import app.flags8.FeatureFlag

/**
 * Semaphore that, while enabled, has ServiceFailureInterceptor pass a response with no body on
 * unchanged instead of giving it an empty body.
 */
object SemaphoreTarget : FeatureFlag {
    /**
     * Changing this key detaches the semaphore from its server value.
     */
    override fun key(): String = "service_failure_keep_null_body"
}
