/*
 * Initializes CylaLix on the main dispatcher only when the access flag is granted, timing the
 * repository call and reporting a failure's exception.
 */
package app.cylalix

import app.pendingresult.Result
import app.timing.MetricTimer
import app.websocket.events2.hasAccess
import browse.analytics.PlayVideoEventAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cylalix.flags.CylaLixAccessFlag

class InitializeCylaLixCoroutine(private val dependencies: CylaLixDependencies) {
    suspend operator fun invoke() {
        // with(dependencies) puts the FlagsProvider in scope for hasAccess; without access nothing
        // runs, not even the timer.
        if (with(dependencies) { hasAccess(CylaLixAccessFlag) }) {
            // Perform initialization
            withContext(Dispatchers.Main) {
                val timer: MetricTimer = PlayVideoEventAnalytics("om-sdk", null, "om_sdk_initialization_time")
                timer.start(arrayOf(), false)

                val result: Result<Boolean> = dependencies.galneMexRepository.initializeCylaLix()
                timer.stop()

                if (result is Result.Failure) {
                    // A Failure whose exception is null is not reported.
                    result.exception?.let { dependencies.errorHandlingUtils.reportError(it, null) }
                }
                result
            }
        }
    }
}
