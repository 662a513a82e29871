/*
 * Supplies the fixed array of default prefixes it was built with to PausableLifecycleTimer, in
 * place of its own defaults.
 */
package app.timing

import app.infra.ErrorHandlingUtils
import timing.PausableLifecycleTimer

class DefaultPrefixTimer(
    private val defaultPrefixes2: Array<String>,
    key: String,
    errorHandlingUtils: ErrorHandlingUtils,
    now: () -> Long
) : PausableLifecycleTimer(key, false, errorHandlingUtils, now) {
    override fun getDefaultPrefixes(): Array<String> {
        return defaultPrefixes2
    }
}
