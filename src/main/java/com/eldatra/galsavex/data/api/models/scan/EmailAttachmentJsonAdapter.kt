/*
 * Reads and writes EmailAttachment as a JSON object with string fields filename and data. fromJson
 * fills two nullable locals as matching names arrive in any order and ignores unknown keys. It
 * checks both locals only after endObject, so a missing field throws missingProperty naming it.
 * toJson requires a non-null value and always writes filename before data.
 */
package com.eldatra.galsavex.data.api.models.scan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class EmailAttachmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailAttachment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filename", "data")

    /**
     * One String adapter is reused for both fields, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "filename")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("EmailAttachment").append(')')
    }

    override fun fromJson(reader: JsonReader): EmailAttachment {
        var filename: String? = null
        var data_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> filename =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("filename", "filename",
                            reader)

                // Index 1 is data, the second option; a null value throws immediately with the
                // property reported as data_.
                1 -> data_ =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"filename":"a.pdf"} reaches here with data_ still null, so construction throws
        // missingProperty for data.
        return EmailAttachment(
            filename = filename ?: throw missingProperty("filename", "filename", reader),
            data = data_ ?: throw missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmailAttachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filename")
        stringAdapter.toJson(writer, value_.filename)
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
