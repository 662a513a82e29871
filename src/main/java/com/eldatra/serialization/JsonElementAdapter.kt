package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import okio.Buffer

/**
 * Reads and writes a kotlinx [JsonElement] as the raw JSON it holds.
 */
public class JsonElementAdapter {
    @FromJson
    @Throws(IOException::class)
    public fun fromJson(reader: JsonReader): JsonElement? =
        if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            // nextSource hands over the value's raw JSON text for kotlinx to parse whole. Closing
            // the source moves the reader past that value.
            Json.parseToJsonElement(reader.nextSource().use { it.readUtf8() })
        }

    @ToJson
    @Throws(IOException::class)
    public fun toJson(
        writer: JsonWriter,
        value: JsonElement?,
    ) {
        if (value == null) {
            writer.nullValue()
        } else {
            // Writing a source emits the text as raw JSON, not as a quoted string.
            writer.value(Buffer().writeUtf8(value.toString()))
        }
    }
}
