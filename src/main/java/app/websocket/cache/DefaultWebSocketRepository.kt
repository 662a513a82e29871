package app.websocket.cache

import app.websocket.api.WebSocketRepository
import app.websocket.local.LocalWebSocketDataSource
import websocket2.WebSocketEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import websocket.remote.WebSocketRemoteDataSource
import app.infra.CoroutineContextProvider
import app.events6.Cached
import app.events6.Sent
import eventparsing.EventParser
import app.pendingresult.Result
import java.time.Instant
import java.util.UUID

class DefaultWebSocketRepository(
    private val adapter: EventParser,
    private val remoteDataSource: WebSocketRemoteDataSource,
    private val localDataSource: LocalWebSocketDataSource,
    private val coroutineContextProvider: CoroutineContextProvider
) : WebSocketRepository {

    private val inbox = MutableSharedFlow<Result<*>>()
    private val outbox = MutableSharedFlow<Result<*>>()

    override suspend fun <T> send(message: T) = withContext(coroutineContextProvider.ioContext) {
        val result = remoteDataSource.sendMessage(message)

        when (result) {
            is Result.Success -> {
                outbox.emit(Result.Success(Sent(result.value)))
            }
            is Result.Failure -> {
                // Sending failed: map payloads with string keys are cached for a later retry
                @Suppress("UNCHECKED_CAST")
                val payload = (message as? Map<*, *>)
                    ?.takeIf { it.keys.all { key -> key is String } } as? Map<String, Any?>

                if (payload != null) {
                    localDataSource.insertMessage(
                        WebSocketEntity(
                            id = UUID.randomUUID().toString(),
                            retryReason = result.exception.toString(),
                            createdTimestamp = Instant.now().toEpochMilli(),
                            data = payload
                        )
                    )

                    outbox.emit(Result.Success(Cached(message)))
                } else {
                    outbox.emit(result)
                }
            }
        }
    }
}
