/*
 * Reads and writes ReceiptActivityFeedItemStore as a JSON object with optional name and type keys,
 * both handled by one nullable String adapter from Moshi. fromJson accepts missing keys, explicit
 * nulls and unknown keys, so an empty object {} yields an instance with both fields null. toJson
 * writes both keys every time and passes null values through to the string adapter.
 */
package com.lanlevan.lanlevan.models.friends

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReceiptActivityFeedItemStoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptActivityFeedItemStore>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "type")

    /**
     * One adapter serves both fields because they share the type String?; the "name" argument is
     * only the field label given to Moshi.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): ReceiptActivityFeedItemStore {
        var name: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReceiptActivityFeedItemStore(
            name = name,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReceiptActivityFeedItemStore?) {
        // A null instance is rejected rather than written as JSON null; callers that need JSON
        // null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 50 matches the 50-character result.
        return StringBuilder(50)
                .append("GeneratedJsonAdapter(").append("ReceiptActivityFeedItemStore").append(')')
                .toString()
    }
}
