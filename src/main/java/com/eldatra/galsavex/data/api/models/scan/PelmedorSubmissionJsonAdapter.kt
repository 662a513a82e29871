/*
 * Converts PelmedorSubmission to and from a JSON object holding id and receiptId. Two adapters
 * split the fields by nullability: id must be a non-null string, while receiptId accepts null.
 * fromJson collects both keys in any order, skips unknown ones, and only afterwards demands id.
 * toJson writes both keys in fixed order.
 */
package com.eldatra.galsavex.data.api.models.scan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PelmedorSubmissionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PelmedorSubmission>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "receiptId")

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val receiptIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "receiptId")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PelmedorSubmission").append(')')
    }

    override fun fromJson(reader: JsonReader): PelmedorSubmission {
        var id: String? = null
        var receiptId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // No null check here: an explicit null or a missing receiptId both leave the local
                // null.
                1 -> receiptId = receiptIdAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id is checked: {"receiptId":"r1"} throws missingProperty for id, while {"id":"s1"}
        // builds a submission with receiptId null.
        return PelmedorSubmission(
            id = id ?: throw missingProperty("id", "id", reader),
            receiptId = receiptId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PelmedorSubmission?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("receiptId")
        // The name is written even when receiptId is null; the nullable adapter then handles the
        // null value.
        receiptIdAdapter.toJson(writer, value_.receiptId)
        writer.endObject()
    }
}
