package app.friends

import app.events6.Event
import app.pendingresult.Result

suspend fun InitializeWebSocketUseCase.handleResult(result: Result<Event>) {
    if (result is Result.Success) {
        // The connection is authenticated as soon as the socket reports it is up.
        if (result.value is Event.Connected) {
            authenticateConnection()
        }
    }
    // Failures without a throwable are dropped silently; only ones carrying a throwable get
    // reported.
    if (result is Result.Failure) {
        val throwable = result.throwable
        if (throwable != null) {
            errorHandlingUtils.reportError(throwable, null)
        }
    }
}
