/*
 * Converts JsonPelmedorRequest to and from a JSON object with a single receiptJson property,
 * passing that value to whatever adapter the given Moshi instance supplies for the kotlinx
 * JsonElement type. fromJson skips unknown names and does no required check, so an absent
 * receiptJson name yields a request whose receiptJson is null. toJson always writes the
 * receiptJson name.
 */
package com.lanlevan.lanlevan.pelmedor.models.requests

import kotlinx.serialization.json.JsonElement as ReceiptJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes JsonPelmedorRequest, whose only property, receiptJson, may be absent or null.
 */
class JavascriptPelmedorRequest_JsonPelmedorRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<JavascriptPelmedorRequest.JsonPelmedorRequest>() {

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "JavascriptPelmedorRequest.JsonPelmedorRequest" + ")"

    private val options: JsonReader.Options = JsonReader.Options.of("receiptJson")

    /**
     * The Moshi instance must be able to supply an adapter for JsonElement, or constructing this
     * adapter throws.
     */
    private val receiptJsonAdapter: JsonAdapter<ReceiptJson> =
        moshi.adapter<ReceiptJson>(ReceiptJson::class.java, emptySet(), "receiptJson")

    override fun fromJson(reader: JsonReader): JavascriptPelmedorRequest.JsonPelmedorRequest {
        var receiptJson: ReceiptJson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }

            // A repeated receiptJson name overwrites the earlier value, so the last one wins.
            0 -> receiptJson = receiptJsonAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return JavascriptPelmedorRequest.JsonPelmedorRequest(
            receiptJson = receiptJson,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: JavascriptPelmedorRequest.JsonPelmedorRequest?,
    ) {
        // Refuses a null request; callers that need to write null wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiptJson")
        receiptJsonAdapter.toJson(writer, value.receiptJson)
        writer.endObject()
    }
}
