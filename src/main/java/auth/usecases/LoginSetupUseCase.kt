package auth.usecases

import app.infra.CoroutineContextProvider
import fetch.requests.RequestHeaders

/**
 * Set-up after a returning user logs in: the login counterpart of the signup set-up's action header.
 */
class LoginSetupUseCase(
    private val headerFactory: RequestHeaders,
    val coroutineContextProvider: CoroutineContextProvider,
) {
    operator fun invoke() {
        // Marks the action header as a login, the counterpart of the signup set-up's value.
        headerFactory.setAction("app_login")
    }
}
