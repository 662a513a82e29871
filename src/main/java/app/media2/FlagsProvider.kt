/*
 * Exposes the given semaphore flag repository as this FlagsProvider's feature flags.
 */
package app.media2

import app.websocket.events2.FeatureFlags
import semaphores.SemaphoreFlagRepository

class FlagsProvider(
    flagsUseCase: SemaphoreFlagRepository
) : app.websocket.events2.FlagsProvider {
    override val flags: FeatureFlags = flagsUseCase
}
