package auth.usecases

import app.infra.CoroutineContextProvider
import app.ui.util.LocaleConverter
import localization.FetchLocalizationManager

/**
 * Sends the language analytics that the localization manager only sends while a token is stored,
 * once the user has just authenticated.
 */
class SendAuthGlobalizationAnalyticsUseCase(
    private val localizationManager: FetchLocalizationManager,
    val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * Call right after authentication: while no token was stored, the manager skipped these
     * analytics, so they were never sent.
     */
    operator fun invoke() = with(localizationManager) {
        trackResolvedLanguage(resolvedLanguage)
        trackDeviceLanguages(LocaleConverter.toLanguageList(getDeviceLocales()))
    }
}
