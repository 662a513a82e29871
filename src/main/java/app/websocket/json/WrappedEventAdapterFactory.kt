/*
 * Decodes JSON objects holding an attributes object and an eventType string whenever a type is
 * requested with the WebSocketReceivingEvent qualifier. The factory removes that qualifier and
 * asks Moshi for the adapter matching the remaining annotations. It then wraps that adapter so it
 * reads only the attributes value, and checks the eventType field against the decoded
 * IterableEvent's own type. Encoding always throws.
 */
package app.websocket.json

import com.lanlevan.lanlevan.websockets.models.WebSocketReceivingEvent
import app.events6.IterableEvent
import app.events6.IterableEventType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.util.Collections

/**
 * A [JsonAdapter.Factory] that allows you to exclude the outer parent json object, so long as
 * it is annotated with [WebSocketReceivingEvent]
 */
class WrappedEventAdapterFactory : JsonAdapter.Factory {


    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val nextAnnotations: Set<Annotation>?

        val wrapped = WebSocketReceivingEvent::class.java
        require(wrapped.isAnnotationPresent(JsonQualifier::class.java)) {
            "$wrapped is not a JsonQualifier."
        }
        if (annotations.isNotEmpty()) {
            val firstAnnotation = annotations.firstOrNull { it.annotationClass.java == wrapped }
            if (firstAnnotation != null) {
                // The qualifier must be removed before the nested lookup, otherwise moshi.adapter
                // would resolve back to this factory for the same request.
                val mutableNextAnnotations = annotations.toMutableSet()
                mutableNextAnnotations.remove(firstAnnotation)
                nextAnnotations = Collections.unmodifiableSet(mutableNextAnnotations)
            } else {
                nextAnnotations = null
            }
        } else {
            nextAnnotations = null
        }

        if (nextAnnotations == null) {
            return null
        }
        val adapter = moshi.adapter<Any>(
            type,
            nextAnnotations,
            null
        )
        return WrappedEventAdapter(adapter)
    }

    inner class WrappedEventAdapter<T>(private val delegate: JsonAdapter<T>) : JsonAdapter<T>() {
        override fun fromJson(reader: JsonReader): T? {
            var delagateObj: T? = null
            var peekedEventType: String? = null
            reader.beginObject()

            while (reader.hasNext()) {
                // Keys may come in either order, and both are collected before any check. A
                // repeated attributes key overwrites the earlier value.
                when (reader.selectName(options)) {
                    0 -> {
                        // attributes
                        delagateObj = delegate.fromJson(reader)
                            ?: throw JsonDataException("Non-null value `attributes` was null")
                    }
                    1 -> {
                        // eventType
                        peekedEventType = reader.nextString()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

            // A missing attributes key throws the same message as an explicit null.
            if (delagateObj == null) {
                throw JsonDataException("Non-null value `attributes` was null")
            }

            // Payloads that are not IterableEvent are returned without any eventType check, even
            // when eventType is present.
            if (delagateObj is IterableEvent) {
                checkNotNull(peekedEventType) { throw JsonDataException("No event type") }

                val event = (delagateObj as? IterableEvent)?.eventType()
                // For example, an eventType string whose mapped value differs from the decoded
                // event's eventType() fails the whole decode, even though attributes parsed.
                if (IterableEventType.fromValue(peekedEventType) != event) {
                    throw JsonDataException("Incorrect Event Type")
                }

            }

            return delagateObj
        }

        override fun toJson(writer: JsonWriter, value: T?) {
            throw UnsupportedOperationException("@Wrapped is only used to deserialize objects.")
        }

        /**
         * The order of these names sets the indices matched in fromJson: 0 for attributes and 1
         * for eventType.
         */
        private val options = JsonReader.Options.of("attributes", "eventType")
    }
}
