/*
 * Groups the localization manager with a coroutine context provider in one object with no logic.
 */
package auth.usecases

import app.infra.CoroutineContextProvider
import localization.FetchLocalizationManager

class LocalizedDispatchHolder(
    val localizationManager: FetchLocalizationManager,
    val coroutineContextProvider: CoroutineContextProvider
)
