package app.websocket

import kotlinx.coroutines.CoroutineScope

/**
 * Starts the main screen's web-socket event handling in [scope] (written from
 * MainActivityViewModel2's call; app.friends.WebSocketEventUseCases holds the handlers but has no behavior).
 */
interface MainActivityWebSocketEventUseCase {
    /**
     * Every collector started here ends when [scope] is cancelled.
     */
    operator fun invoke(scope: CoroutineScope)
}
