/*
 * Reads and writes NetworkPlayButton JSON with Moshi, using one String adapter for both fields.
 * fromJson scans the object, throws on an explicit null for either key and skips unknown keys.
 * After the object closes, it throws if text or actionType never appeared.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import kotlin.collections.emptySet

class NetworkPlayButtonJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPlayButton>() {
    /**
     * Positions 0 and 1 map to the when branches below; a name not listed makes selectName return
     * -1.
     */
    private val options = JsonReader.Options.of("text", "actionType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): NetworkPlayButton {
        var text: String? = null
        var actionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                1 -> actionType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("actionType", "actionType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins; the elvis checks run only after endObject,
        // so a missing field is reported once the whole object is consumed.
        return NetworkPlayButton(text ?: throw missingProperty("text", "text", reader), actionType ?: throw missingProperty("actionType", "actionType", reader))
    }

    override fun toJson(writer: JsonWriter, value: NetworkPlayButton?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("actionType")
        stringAdapter.toJson(writer, value.actionType)
        writer.endObject()
    }

    /**
     * 39 = 21 for the prefix + 17 for the class name + 1 for the closing paren.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("NetworkPlayButton").append(')') }
}
