/*
 * Converts ReceiptSubmissionResponse to and from a JSON object with Moshi, passing each field's
 * value to an adapter obtained from the Moshi instance given at construction. fromJson matches
 * each key against the options table and keeps every value in a local variable. It builds the
 * response only after the object ends, and fails when id, imageLongestEdge or imageQuality is
 * absent or null. toJson writes the same eight names in a fixed order. The field adapters are
 * created once per adapter instance and reused on every call.
 */
package com.lanlevan.lanlevan.models.receipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lanlevan.lanlevan.models.receipt.ReceiptProcessor
import java.time.LocalDateTime

class ReceiptSubmissionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptSubmissionResponse>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson switch on, so reordering, adding or removing a name means renumbering those
     * branches to match.
     */
    private val options = JsonReader.Options.of(
        "id",
        "dateScanned",
        "receiptProcessor",
        "imageLongestEdge",
        "imageQuality",
        "imageCaptureEnabled",
        "digitalReceiptMetaData",
        "collision",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(
        LocalDateTime::class.java,
        emptySet(),
        "dateScanned",
    )

    private val receiptProcessorAdapter: JsonAdapter<ReceiptProcessor?> = moshi.adapter(
        ReceiptProcessor::class.java,
        emptySet(),
        "receiptProcessor",
    )

    /**
     * A single primitive int adapter is shared by imageLongestEdge and imageQuality.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "imageLongestEdge",
    )

    /**
     * A single nullable Boolean adapter is shared by imageCaptureEnabled and collision.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "imageCaptureEnabled",
    )

    private val nullableDigitalReceiptMetaDataAdapter: JsonAdapter<DigitalReceiptMetaData?> = moshi.adapter(
        DigitalReceiptMetaData::class.java,
        emptySet(),
        "digitalReceiptMetaData",
    )

    /**
     * Keys may come in any order, and a key that appears twice keeps its last value. Optional
     * fields stay null when their key is absent or holds JSON null.
     */
    override fun fromJson(reader: JsonReader): ReceiptSubmissionResponse {
        reader.beginObject()
        var id: String? = null
        var dateScanned: LocalDateTime? = null
        var receiptProcessor: ReceiptProcessor? = null
        var imageLongestEdge: Int? = null
        var imageQuality: Int? = null
        var imageCaptureEnabled: Boolean? = null
        var digitalReceiptMetaData: DigitalReceiptMetaData? = null
        var collision: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown name, both the name and its value must be consumed so the
                    // reader is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null for id fails here, reported with the reader's path,
                    // before the missing-key check below is reached.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> dateScanned = nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> receiptProcessor = receiptProcessorAdapter.fromJson(reader)
                3 -> {
                    imageLongestEdge = intAdapter.fromJson(reader)
                    if (imageLongestEdge == null) {
                        throw Util.unexpectedNull("imageLongestEdge", "imageLongestEdge", reader)
                    }
                }

                4 -> {
                    imageQuality = intAdapter.fromJson(reader)
                    if (imageQuality == null) {
                        throw Util.unexpectedNull("imageQuality", "imageQuality", reader)
                    }
                }

                5 -> imageCaptureEnabled = nullableBooleanAdapter.fromJson(reader)
                6 -> digitalReceiptMetaData = nullableDigitalReceiptMetaDataAdapter.fromJson(reader)
                7 -> collision = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // These checks catch keys that never appeared at all; for example,
        // {"imageLongestEdge":1,"imageQuality":2} throws missingProperty for id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (imageLongestEdge == null) {
            throw Util.missingProperty("imageLongestEdge", "imageLongestEdge", reader)
        }
        if (imageQuality == null) {
            throw Util.missingProperty("imageQuality", "imageQuality", reader)
        }
        return ReceiptSubmissionResponse(
            id = id,
            dateScanned = dateScanned,
            receiptProcessor = receiptProcessor,
            imageLongestEdge = imageLongestEdge,
            imageQuality = imageQuality,
            imageCaptureEnabled = imageCaptureEnabled,
            digitalReceiptMetaData = digitalReceiptMetaData,
            collision = collision,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReceiptSubmissionResponse?) {
        // A null response is rejected, so callers that need null output must wrap this adapter
        // with nullSafe().
        val value_ = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        // Every name is written even when its value is null; whether such a null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("dateScanned")
        nullableLocalDateTimeAdapter.toJson(writer, value_.dateScanned)

        writer.name("receiptProcessor")
        receiptProcessorAdapter.toJson(writer, value_.receiptProcessor)

        writer.name("imageLongestEdge")
        intAdapter.toJson(writer, value_.imageLongestEdge)

        writer.name("imageQuality")
        intAdapter.toJson(writer, value_.imageQuality)

        writer.name("imageCaptureEnabled")
        nullableBooleanAdapter.toJson(writer, value_.imageCaptureEnabled)

        writer.name("digitalReceiptMetaData")
        nullableDigitalReceiptMetaDataAdapter.toJson(writer, value_.digitalReceiptMetaData)

        writer.name("collision")
        nullableBooleanAdapter.toJson(writer, value_.collision)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 25 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ReceiptSubmissionResponse").append(')')
    }
}
