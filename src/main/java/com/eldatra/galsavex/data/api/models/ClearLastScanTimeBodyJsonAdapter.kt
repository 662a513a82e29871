/*
 * Converts ClearLastScanTimeBody to and from a JSON object holding one string under partnerUserId.
 * Reading matches keys against a prebuilt option table, skips unknown keys, and rejects a null or
 * absent value. Writing emits the single key and refuses a null body.
 */
package com.eldatra.galsavex.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ClearLastScanTimeBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClearLastScanTimeBody>() {

    /**
     * Index 0 is the only recognized key, so selectName returns -1 for every other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("partnerUserId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "providerUserId"
    )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ClearLastScanTimeBody").append(')')
    }

    override fun fromJson(reader: JsonReader): ClearLastScanTimeBody {
        reader.beginObject()

        var providerUserId: String? = null

        while (reader.hasNext()) {
            val i = reader.selectName(this.options)
            // If the key appears twice, the last value wins, because each match overwrites the
            // variable.
            if (i != -1) {
                if (i == 0) {
                    providerUserId = this.stringAdapter.fromJson(reader)
                    if (providerUserId == null) {
                        throw Util.unexpectedNull("providerUserId", "partnerUserId", reader)
                    }
                }
            } else {
                // Both the name and the value must be consumed; otherwise the next hasNext or
                // selectName call would read the leftover value as a key.
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()

        // This is reached when the object, for example {}, never contained partnerUserId.
        if (providerUserId == null) {
            throw Util.missingProperty("providerUserId", "partnerUserId", reader)
        }

        return ClearLastScanTimeBody(providerUserId)
    }

    override fun toJson(writer: JsonWriter, value: ClearLastScanTimeBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("partnerUserId")

        this.stringAdapter.toJson(writer, value.providerUserId)

        writer.endObject()
    }
}
