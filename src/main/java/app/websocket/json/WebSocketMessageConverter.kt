/*
 * Converts Scarlet websocket messages to and from typed objects through a Moshi adapter, and
 * records traffic in the shared log context. The nested factory builds one converter per requested
 * type, taking the expected event type from a WebSocketReceivingEvent annotation. An incoming
 * payload is returned only if it is an IterableEvent whose eventType matches that expected type.
 * Outgoing objects are logged as Sent while connected, and their JSON is queued while
 * disconnected.
 */
package app.websocket.json

import com.lanlevan.lanlevan.websockets.models.WebSocketReceivingEvent
import app.events6.IterableEvent
import app.events6.IterableEventType
import app.events6.Received
import app.events6.Sent
import app.pendingresult.Result
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString
import org.json.JSONObject
import websocket.WebSocketLogContext
import websocket.WebSocketState
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import java.lang.reflect.Type

class WebSocketMessageConverter<T>(
    private val delegate: JsonAdapter<T>,
    private val manager: WebSocketLogContext,
    private val eventType: IterableEventType?
) : MessageAdapter<T> {

    class MessageConverterFactory(
        private val moshi: Moshi,
        private val manager: WebSocketLogContext
    ) : MessageAdapter.Factory {

        data class Config(
            val lenient: Boolean = false,
            val serializeNull: Boolean = false,
            val failOnUnknown: Boolean = false
        )

        private val config = Config()

        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {

            val jsonAnnotations = annotations
                .filter { it.annotationClass.java.isAnnotationPresent(JsonQualifier::class.java) }
                .toSet()

            // Drop the WebSocketReceivingEvent qualifier unless the payload is nested in an attributes object
            var unwrappedAnnotations = jsonAnnotations
            val firstAnnotation = unwrappedAnnotations.firstOrNull { it.annotationClass == WebSocketReceivingEvent::class } as? WebSocketReceivingEvent
            /**
             * Keeping the qualifier makes Moshi look up an adapter for the qualified type.
             * Removing it gives the plain adapter for the type.
             */
            if (firstAnnotation != null && !firstAnnotation.isNestedInAttributesObject) {
                unwrappedAnnotations = unwrappedAnnotations.filter { it.annotationClass != WebSocketReceivingEvent::class }.toSet()
            }

            var delegateAdapter = moshi.adapter<Any>(type, unwrappedAnnotations, null)
            /**
             * Each enabled flag wraps the adapter once more. With config at its defaults, none of
             * them applies.
             */
            if (config.lenient) {
                delegateAdapter = delegateAdapter.lenient()
            }
            if (config.serializeNull) {
                delegateAdapter = delegateAdapter.serializeNulls()
            }
            if (config.failOnUnknown) {
                delegateAdapter = delegateAdapter.failOnUnknown()
            }

            /**
             * The annotation's type is passed even when the qualifier was removed above, so
             * fromMessage can still check event types.
             */
            return WebSocketMessageConverter(delegateAdapter, manager, firstAnnotation?.type)
        }
    }

    override fun fromMessage(message: Message): T {
        val rawJson = when (message) {
            is Message.Text -> message.value
            is Message.Bytes -> message.value.let {
                // Bytes are decoded as UTF-8, after removing a leading bomPrefix if one is
                // present.
                val prefixed = it.toByteString(0, it.size)
                if (prefixed.startsWith(bomPrefix)) {
                    prefixed.substring(bomPrefix.size).utf8()
                } else {
                    prefixed.utf8()
                }
            }
        }

        val data = delegate.fromJson(rawJson)

        // Non-IterableEvent results always throw, either as a null-deserialization error or as the
        // generic Exception below, so only IterableEvent values are ever returned.
        if (data is IterableEvent) {
            // The top-level eventType string in the JSON is preferred. If reading or mapping it
            // throws or gives null, data.eventType() is used instead.
            val eventTypeFromContent = try {
                JSONObject(rawJson).getString("eventType").let { IterableEventType.fromValue(it) }
            } catch (e: Exception) {
                null
            } ?: data.eventType()

            // A converter built without a WebSocketReceivingEvent annotation has a null eventType,
            // so it rejects every IterableEvent.
            val eventTypeFromService = this.eventType ?: throw JsonDataException(
                "Use @WebsocketEvent and provide an IncomingWebsocketEventType"
            )

            if (eventTypeFromService != eventTypeFromContent) {
                throw JsonDataException("Data class does not extend WebSocketEvent")
            }

            // Only events that pass both checks are logged as Received.
            manager.webSocketLogRepository.add(Result.Success(Received(data)))
            return data
        } else {
            data ?: throw JsonDataException("Error deserializing message: $rawJson")
            throw Exception("Data class does not extend WebSocketEvent")
        }
    }

    /**
     * The JSON is produced before the status check, so it is returned as a Text message in every
     * status.
     */
    override fun toMessage(obj: T): Message {
        val bytes = delegate.toJson(obj)
        val shared = manager.globalQueue

        when (shared.status) {
            WebSocketState.Status.CONNECTED -> {
                // A null obj is still returned as Text but is not logged.
                obj?.let {
                    manager.webSocketLogRepository.add(Result.Success(Sent(it)))
                }
            }
            // The launch does not wait, so the message is returned before queueing finishes. In
            // this status nothing is logged as Sent, and any other status neither logs nor queues.
            WebSocketState.Status.DISCONNECTED -> {
                val context = shared.dispatcherProvider.io()
                shared.scope.launch(context) { shared.addToQueue(bytes) }
            }
            else -> {}
        }
        return Message.Text(bytes)
    }

    companion object {
        private val defaultMoshi: Moshi = Moshi.Builder().build()
        private val bomPrefix = "EFBBBF".decodeHex()
    }
}
