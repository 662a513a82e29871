/*
 * Bundles the repository and error reporter that CylaLix startup needs, and exposes the semaphore
 * flag repository as this FlagsProvider's feature flags.
 */
package app.cylalix

import app.infra.ErrorReporter
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import semaphores.SemaphoreFlagRepository
import galnemex.GalneMexRepository

class CylaLixDependencies(
    val galneMexRepository: GalneMexRepository,
    val errorHandlingUtils: ErrorReporter,
    flagsUseCase: SemaphoreFlagRepository,
) : FlagsProvider {
    private val flagsConfig: FeatureFlags = flagsUseCase
    override val flagsUseCase: FeatureFlags get() = flagsConfig
}
