/*
 * Bridges org.json JSONObject fields and Moshi. Reading parses the next JSON value into Maps and
 * Lists, then builds a JSONObject with fromMap; any non-object value gives null. Writing emits the
 * object's own serialized text, or a JSON null.
 */
package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.io.IOException
import org.json.JSONObject
import okio.Buffer
import util.fromMap

/**
 * Handles Maps read from JSON and transforms them into JsonObjects.
 */
public class NullableJsonObjectAdapter {
    @FromJson
    @Throws(IOException::class)
    public fun fromJson(reader: JsonReader): JSONObject? = try {
        // Expects a Map<*, *>; any other value yields null.
        (reader.readJsonValue() as? Map<*, *>)?.fromMap()
    } catch (e: Exception) {
        // Malformed or mistyped input becomes null instead of failing the whole parse, while any
        // other exception still propagates.
        when (e) {
            is JsonDataException, is IOException, is IllegalStateException -> {
                null
            }
            else -> {
                throw e
            }
        }
    }

    @ToJson
    @Throws(IOException::class)
    public fun toJson(
        writer: JsonWriter,
        value: JSONObject?,
    ): Unit = value?.let { jsonObject ->
        val buffer = Buffer()

        buffer.writeUtf8(jsonObject.toString())

        // Passing a buffer inserts its text verbatim as JSON rather than as a quoted string.
        writer.value(buffer)
        Unit
    } ?: writer.nullValue().let { writer.flush() }
}
