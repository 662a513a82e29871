package app.alert

import semaphores.SemaphoreRepository

/**
 * Groups what is needed to choose between the default and fallback update handler factories.
 */
class AppUpdateDependencies(
    val isGooglePlayServicesAvailable: GooglePlayServicesChecker,
    val isGooglePlayInstalled: PlayStoreChecker,
    val semaphoreRepository: SemaphoreRepository,
    val defaultAppUpdateHandlerFactory: AppUpdateHandler.Factory,
    val fallbackAppUpdateHandlerFactory: DeprecatedAppUpdateHandler.Factory
)
