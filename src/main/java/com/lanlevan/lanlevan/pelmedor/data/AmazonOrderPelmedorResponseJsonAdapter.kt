/*
 * Converts AmazonOrderPelmedorResponse to and from JSON with Moshi. Field names are matched by
 * index against a fixed options table, and each value is handed to a per-type adapter. statusCode
 * and body are required, while receiptId may be null or absent. Unknown fields are skipped, and
 * writing always emits all three keys.
 */
package com.lanlevan.lanlevan.pelmedor.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AmazonOrderPelmedorResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AmazonOrderPelmedorResponse>() {

    /**
     * selectName returns positions 0, 1 and 2 from this table, and the branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "body", "receiptId")

    private val statusCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "statusCode")

    private val bodyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "receiptId")

    override fun fromJson(reader: JsonReader): AmazonOrderPelmedorResponse {
        reader.beginObject()

        // The locals start as null so that, after the loop, a missing required key can be told
        // apart from one that was read.
        var statusCode: Int? = null
        var body: String? = null
        var receiptId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for names not in options; skipping both the name and its
                    // value keeps the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> statusCode = statusCodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
                1 -> body = bodyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("body", "body", reader)
                2 -> receiptId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"statusCode":200,"body":"ok"} yields receiptId null, while leaving out
        // body throws a missing-property error.
        return AmazonOrderPelmedorResponse(
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                receiptId = receiptId)
    }

    override fun toJson(writer: JsonWriter, response: AmazonOrderPelmedorResponse?) {
        // Null is rejected here; callers that need null output must wrap the adapter with
        // nullSafe().
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, response.statusCode)
        writer.name("body")
        bodyAdapter.toJson(writer, response.body)
        writer.name("receiptId")
        nullableStringAdapter.toJson(writer, response.receiptId)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(49)
            .append("GeneratedJsonAdapter(").append("AmazonOrderPelmedorResponse")
            .append(')')
            .toString()
}
