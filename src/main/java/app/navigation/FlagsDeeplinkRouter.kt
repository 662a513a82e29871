package app.navigation

import app.infra.CoroutineContextProvider
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import semaphores.SemaphoreFlagRepository

/**
 * Exposes the semaphore flag repository as the feature flags; the coroutine context provider is
 * stored but unused here.
 */
public class FlagsDeeplinkRouter(
    private val coroutineContextProvider: CoroutineContextProvider,
    override val flagsUseCase: SemaphoreFlagRepository
) : FlagsProvider {
    val featureFlags: FeatureFlags
        get() = flagsUseCase
}
