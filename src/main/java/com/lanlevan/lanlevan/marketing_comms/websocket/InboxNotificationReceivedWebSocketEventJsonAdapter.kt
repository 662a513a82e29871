/*
 * Reads and writes InboxNotificationReceivedWebSocketEvent as a JSON object with one eventType
 * field, passing the value itself to the adapter Moshi supplies for IterableEventType. fromJson
 * records in a bit mask which constructor arguments it found. It then calls either the primary
 * constructor or a cached defaults constructor, so a missing field takes its Kotlin default.
 * toJson always writes the field.
 */
package com.lanlevan.lanlevan.marketing_comms.websocket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.events6.IterableEventType
import java.lang.reflect.Constructor

class InboxNotificationReceivedWebSocketEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboxNotificationReceivedWebSocketEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eventType")

    private val eventTypeAdapter: JsonAdapter<IterableEventType> =
        moshi.adapter(IterableEventType::class.java, emptySet(), "eventType")

    // Cached synthetic constructor, used when default values have to be applied.
    @Volatile
    private var constructorRef: Constructor<InboxNotificationReceivedWebSocketEvent>? = null

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("InboxNotificationReceivedWebSocketEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): InboxNotificationReceivedWebSocketEvent {
        var eventType0: IterableEventType? = null

        // Bit 0 stands for eventType: set means absent, and it is cleared only after a non-null
        // value has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for eventType throws instead of falling back to the default.
                    eventType0 =
                        eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "eventType",
                                "eventType",
                                reader
                            )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"eventType": ...}, bit 0 is cleared and the mask is 0xfffffffe, so the plain
        // constructor runs and the cast cannot fail. With {}, the mask stays -1, so the defaults
        // constructor gets eventType0 = null with bit 0 set and uses INBOX_NOTIFICATION_ADDED.
        return if (mask0 == 0xfffffffe.toInt()) {
            InboxNotificationReceivedWebSocketEvent(eventType= eventType0 as IterableEventType)
        } else {
            val localConstructor: Constructor<InboxNotificationReceivedWebSocketEvent> =
                this.constructorRef
                    ?: InboxNotificationReceivedWebSocketEvent::class.java.getDeclaredConstructor(
                            IterableEventType::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
            localConstructor.newInstance(
                eventType0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value0: InboxNotificationReceivedWebSocketEvent?) {
        // Null input throws here; wrapping the adapter with nullSafe() deals with null before this
        // method is reached.
        if (value0 == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        eventTypeAdapter.toJson(writer, value0.eventType)
        writer.endObject()
    }
}
