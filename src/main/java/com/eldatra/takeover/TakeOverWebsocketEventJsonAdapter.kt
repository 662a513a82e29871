/*
 * Reads and writes TakeOverWebsocketEvent as a JSON object with one eventType key. fromJson
 * records in mask0 whether that key appeared. If it did, fromJson calls the normal constructor. If
 * not, it calls the Kotlin defaults constructor, found once by reflection and cached, so the
 * declared default applies.
 */
package com.eldatra.takeover

import com.lanlevan.lanlevan.events.IncomingWebsocketEventType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TakeOverWebsocketEventJsonAdapter(moshi: Moshi) : JsonAdapter<TakeOverWebsocketEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eventType")
    private val eventTypeAdapter: JsonAdapter<IncomingWebsocketEventType> = moshi.adapter(
        IncomingWebsocketEventType::class.java,
        emptySet(),
        "eventType"
    )

    /**
     * Volatile lets other threads see a constructor cached by one thread; concurrent first calls
     * may each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TakeOverWebsocketEvent>? = null

    override fun fromJson(reader: JsonReader): TakeOverWebsocketEvent {
        var eventType: IncomingWebsocketEventType? = null
        // -1 means every defaulted parameter is missing; -2 means eventType was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "eventType", reader)
                    // -2 is -1 with bit 0 cleared, so the constructor treats its first parameter
                    // as supplied.
                    mask0 = -2
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            // eventType is non-null here, because mask0 becomes -2 only after a non-null read.
            return TakeOverWebsocketEvent(
                eventType = eventType as IncomingWebsocketEventType,
            )
        } else {
            // Use the synthetic defaults constructor so missing fields take their declared defaults
            val localConstructor: Constructor<TakeOverWebsocketEvent> = this.constructorRef
                ?: TakeOverWebsocketEvent::class.java.getDeclaredConstructor(
                    IncomingWebsocketEventType::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // eventType is still null here, but the set bit makes the constructor use the default
            // instead; the trailing null fills the marker parameter.
            return localConstructor.newInstance(eventType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TakeOverWebsocketEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        eventTypeAdapter.toJson(writer, value.eventType)
        writer.endObject()
    }

    /**
     * 44 is the length of the appended text: 21 characters of prefix, 22 for the class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(TakeOverWebsocketEvent)")
    }
}
