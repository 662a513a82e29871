package cylalix.flags

import app.flags8.FeatureFlag

/**
 * Semaphore that turns on the open-measurement SDK at the start. The key is inferred from the
 * SDK's other keys (om_sdk_...); the original key is not known.
 */
object CylaLixAccessFlag : FeatureFlag {
    /**
     * The string must match the remote key exactly; any other value reads a different flag.
     */
    override fun key(): String = "om_sdk_enabled"
}
