/*
 * Converts SpinAndWinWebSocketEvent to and from a JSON object with one optional gameId key.
 * fromJson records in mask0 whether gameId appeared. If it did, the constructor is called
 * directly. If it did not, the Kotlin default-argument constructor is found by reflection, cached
 * in constructorRef and invoked so the declared default applies. toJson always passes gameId to
 * the writer, null included.
 */
package com.eldatra.dailyreward.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

internal class SpinAndWinWebSocketEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpinAndWinWebSocketEvent>() {
    public override fun toString(): String = "GeneratedJsonAdapter(${"SpinAndWinWebSocketEvent"})"

    private val options: JsonReader.Options = JsonReader.Options.of("gameId")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "gameId")

    /**
     * Volatile makes a constructor cached by one thread visible to others, and a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SpinAndWinWebSocketEvent>? = null

    public override fun fromJson(reader: JsonReader): SpinAndWinWebSocketEvent {
        var gameId: String? = null
        // All bits set means every default is still needed, and bit 0 stands for gameId, the first
        // constructor parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gameId = stringAdapter.fromJson(reader)
                    // Clear bit 0: gameId was read and its default is not needed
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
        // Example: if gameId is read, mask0 = -1 and 0xfffffffe = 0xfffffffe, so this branch runs.
        // If the key is absent, mask0 stays -1 and the reflective path runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return SpinAndWinWebSocketEvent(
                gameId
            )
        } else {
            // The parameter list must mirror the data class constructor, followed by the mask int
            // and the marker, or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<SpinAndWinWebSocketEvent> =
                this.constructorRef ?: SpinAndWinWebSocketEvent::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which parameters to replace with their
            // defaults, and null fills the marker slot.
            return localConstructor.newInstance(
                gameId,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: SpinAndWinWebSocketEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gameId")
        stringAdapter.toJson(writer, value.gameId)
        writer.endObject()
    }
}
