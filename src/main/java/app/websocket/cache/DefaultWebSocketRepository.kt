package app.websocket.cache

import e10.WebSocketRepository
import h10.LocalWebSocketDataSource
import j10.CachedMessageEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import websocket.remote.WebSocketRemoteDataSource
import app.infra.CoroutineContextProvider
import app.events6.Cached
import app.events6.Sent
import y00.WebSocketAdapter
import app.pendingresult.Result
import java.time.Instant
import java.util.UUID

class DefaultWebSocketRepository(
    private val adapter: WebSocketAdapter,
    private val remoteDataSource: WebSocketRemoteDataSource,
    private val localDataSource: LocalWebSocketDataSource,
    private val coroutineContextProvider: CoroutineContextProvider
) : WebSocketRepository {

    private val inbox = MutableSharedFlow<Result<*>>()
    private val outbox = MutableSharedFlow<Result<*>>()

    override suspend fun <T> send(message: T) = withContext(coroutineContextProvider.io) {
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
                        CachedMessageEntity(
                            requestId = UUID.randomUUID().toString(),
                            retryReason = result.exception.toString(),
                            timestampMillis = Instant.now().toEpochMilli(),
                            payload = payload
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
