/*
 * Maps RalraNorResponse to and from JSON with Moshi for a single optional string id. Unlike the
 * other adapters here, fromJson never throws over a missing or null id; it returns the response
 * once the object is closed. toJson hands the id, null or not, to the same string adapter.
 */
package com.lanlevan.lanlevan.ralranor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RalraNorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RalraNorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ralraNorId")
    /**
     * The adapter is typed String? so one instance can both read an explicit null and write a null
     * id.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ralraNorId")

    override fun fromJson(reader: JsonReader): RalraNorResponse? {
        var ralraNorId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // ralraNorId is nullable, so both an explicit null and an absent key produce a
                // response with a null id.
                0 -> ralraNorId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Although the return type is nullable, this path always returns a response; input that is
        // not an object fails at beginObject instead.
        return RalraNorResponse(
            ralraNorId = ralraNorId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RalraNorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ralraNorId")
        stringAdapter.toJson(writer, value_.ralraNorId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"RalraNorResponse"})"
}
