/*
 * Keeps a localization manager privately and also accepts a semaphore repository.
 */
package app.media2

import localization.LocalizationManager
import semaphores.SemaphoreRepository

class LocalizationConfig(
    private val fetchLocalizationManager: LocalizationManager,
    semaphores: SemaphoreRepository,
)
