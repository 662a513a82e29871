/*
 * Holds the local data source and coroutine context provider for the last-login update step.
 */
package auth.usecases

import app.infra.CoroutineContextProvider
import auth.data.DefaultLastLoginLocalDataSource

class UpdateAllLastLoginDataUseCase(
    val defaultLastLoginLocalDataSource: DefaultLastLoginLocalDataSource,
    val coroutineContextProvider: CoroutineContextProvider,
)
