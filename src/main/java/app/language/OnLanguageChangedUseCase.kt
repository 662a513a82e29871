package app.language

import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import localization.LanguageCacheInvalidator

/**
 * Use case for handling language change events.
 *
 * When triggered, this use case first lets the localization manager react to the new language
 * and then runs the refresh tasks of the cache invalidator.
 *
 * @property fetchLanguageBasedCacheInvalidator The cache invalidator coordinating refresh operations
 * @property fetchLocalizationManager The manager responsible for localized strings
 */
class OnLanguageChangedUseCase(
    private val fetchLanguageBasedCacheInvalidator: LanguageCacheInvalidator,
    private val fetchLocalizationManager: FetchLocalizationManager
) {
    /**
     * Executes the language change handling logic.
     *
     * The refresh tasks run concurrently in the invalidator's scope and all of them complete
     * before the function returns.
     */
    suspend operator fun invoke() {
        // Runs before any refresh job is launched, so the refresh blocks see the localization
        // manager already switched to the new language.
        fetchLocalizationManager.onLanguageChange()
        fetchLanguageBasedCacheInvalidator.apply {
            // All four jobs start together in the invalidator's scope; joinAll suspends until
            // every one finishes, so callers see a fully refreshed state on return.
            listOf(
                scope.launch(block = cacheInvalidationBlock),
                scope.launch(block = languageChangeBlock),
                scope.launch(block = localizationRefreshBlock),
                scope.launch(block = contentRefreshBlock)
            ).joinAll()
        }
    }
}
