/*
 * Reads and writes one raw entry as a JSON object with key, value and type fields. fromJson
 * matches field names against a prebuilt options table and skips unknown fields. It hands each
 * field to an adapter taken from the supplied Moshi, and key is the only required field. toJson
 * writes all three fields in a fixed order and rejects a null entry.
 */
package com.eldatra.serialization.dynamiccelebration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RawDynamicContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RawDynamicContent>() {
    /**
     * The order of these names must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "key")
    /**
     * The value is read as an untyped object, so numbers come back as Double, strings as String,
     * and nested JSON as lists or maps.
     */
    private val objectAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, setOf(), "value")
    private val typeAdapter: JsonAdapter<RawDynamicContent.Type> =
        moshi.adapter(RawDynamicContent.Type::class.java, setOf(), "type")

    override fun toString(): String =
        buildString(39) {
            this.append("GeneratedJsonAdapter(").append("RawDynamicContent").append(')')
        }

    override fun fromJson(reader: JsonReader): RawDynamicContent {
        var key: String? = null
        var value: Any? = null
        var type: RawDynamicContent.Type? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A key that is present but null throws at once; a key that is absent throws only
                // after the object ends.
                0 -> {
                    key =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("key", "key", reader)
                }

                // value and type stay null when they are absent or null in the JSON.
                1 -> value = this.objectAdapter.fromJson(reader)
                // How unknown type names are handled depends on the adapter registered for the
                // type enum in the supplied Moshi.
                2 -> type = this.typeAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return RawDynamicContent(
            key ?: throw Util.missingProperty("key", "key", reader),
            value,
            type
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RawDynamicContent?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        this.stringAdapter.toJson(writer, value.key)
        writer.name("value")
        this.objectAdapter.toJson(writer, value.value)
        writer.name("type")
        this.typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
