/*
 * Adapts a flow of socket results into a flow of connection events, and acts on the repository for
 * text frames. Each upstream item leads to exactly one downstream emission, in the same order.
 * Text payloads go through the repository's adapter. Parsed events are also pushed to the
 * repository's inbox before they are emitted, and payloads that fail to parse are reported back
 * over the remote sender.
 */
package app.websocket.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.events6.Event
import app.events6.Received
import app.pendingresult.Result
import app.websocket.messages.SocketMessage
import com.eldatra.websocket.data.impl.models.ReceivedErrorWebSocketEvent
import websocket.remote.WebSocketRemoteSender

/**
 * Transforms the Result<SocketMessage> flow into the Result<Event> flow. The transformation hierarchy:
 *
 * Result.Success -> SocketMessage.Connected -> Event.Connected
 * Result.Success -> SocketMessage.Disconnected -> Event.Disconnected
 * Result.Success -> SocketMessage.Text -> Received
 * Result.Success -> SocketMessage.Text (failed mapping) -> error event is sent, Result.Failure
 * Result.Failure -> Result.Failure
 */
class InitializeResultFlow(
    val flow: Flow<Result<SocketMessage>>,
    val websocketRepository: DefaultWebSocketRepository
) : Flow<Result<Event>> {

    /**
     * Each collect call starts a new collection of the upstream flow with its own collector
     * wrapper.
     */
    override suspend fun collect(collector: FlowCollector<Result<Event>>) {
        flow.collect(InitializeResultCollector(collector, websocketRepository))
    }

    internal class InitializeResultCollector(
        val result: FlowCollector<Result<Event>>,
        val handler: DefaultWebSocketRepository
    ) : FlowCollector<Result<SocketMessage>> {

        override suspend fun emit(value: Result<SocketMessage>) {
            result.emit(
                when (value) {
                    is Result.Success -> {
                        when (value.value) {
                            SocketMessage.Connected -> {
                                Result.Success(Event.Connected)
                            }
                            SocketMessage.Disconnected -> {
                                Result.Success(Event.Disconnected)
                            }
                            is SocketMessage.Text -> {
                                // The adapter returns a Result, so a parse failure arrives as a
                                // value and is not thrown.
                                val event = handler.adapter.adapt((value.value as SocketMessage.Text).value)
                                when (event) {
                                    is Result.Success -> {
                                        // The inbox gets the event before downstream does; if this
                                        // emit suspends, the downstream emission waits for it.
                                        handler.inbox.emit(event.value)
                                        Result.Success(Received(event.value))
                                    }
                                    is Result.Failure -> {
                                        // The report carries the raw text and the exception
                                        // message, which is null when the exception or its message
                                        // is null.
                                        val socketEvent = ReceivedErrorWebSocketEvent(
                                            (value.value as SocketMessage.Text).value,
                                            event.exception?.message
                                        )
                                        (handler.remoteDataSource as WebSocketRemoteSender).sendEvent(
                                            socketEvent
                                        )
                                        // The failure is passed on only after the report is sent,
                                        // so if sendEvent throws, the exception leaves emit and
                                        // nothing is emitted.
                                        Result.Failure(event.exception)
                                    }
                                }
                            }
                        }
                    }
                    is Result.Failure -> {
                        // Upstream failures pass through with the same exception, without touching
                        // the inbox or sending a report.
                        Result.Failure(value.exception)
                    }
                }
            )
        }
    }
}
