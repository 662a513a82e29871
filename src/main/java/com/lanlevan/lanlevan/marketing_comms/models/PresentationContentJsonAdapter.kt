/*
 * Reads and writes PresentationContent as a JSON object with one required campaignId field.
 * fromJson scans the keys, ignores unknown ones and builds the object only after endObject, so it
 * fails if campaignId was absent or null. toJson rejects a null value and writes the single field.
 */
package com.lanlevan.lanlevan.marketing_comms.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PresentationContentJsonAdapter(moshi: Moshi) : JsonAdapter<PresentationContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("campaignId")
    /**
     * Requests the adapter for the primitive long type.
     */
    private val campaignIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet<Annotation>(), "campaignId")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PresentationContent").append(')')
    }

    override fun fromJson(reader: JsonReader): PresentationContent {
        // Nullable so that a missing key can be told apart from any real value, including 0.
        var campaignId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> campaignId = campaignIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId", "campaignId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PresentationContent(
            campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PresentationContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignId")
        campaignIdAdapter.toJson(writer, value.campaignId)
        writer.endObject()
    }
}
