/*
 * Hand-written Moshi adapter that converts ReceiptResultEvent to and from a JSON object. receiptId
 * and success are required and non-null, while rewardsReceiptStatus may be missing or null.
 * success is read and written through an adapter requested with the JsonStringToBoolean qualifier,
 * so its wire format is whatever that qualified adapter defines.
 */
package com.lanlevan.lanlevan.models.receipt

import com.eldatra.serialization.JsonStringToBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReceiptResultEventJsonAdapter(moshi: Moshi) : JsonAdapter<ReceiptResultEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("receiptId", "success",
        "rewardsReceiptStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "receiptId")

    /**
     * The qualifier set passed here picks the qualified adapter that moshi has for Boolean;
     * without it the plain Boolean adapter would be used.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        setOf(JsonStringToBoolean()), "success")

    private val nullableReceiptStatusAdapter: JsonAdapter<ReceiptStatus?> =
        moshi.adapter(ReceiptStatus::class.java, emptySet(), "rewardsReceiptStatus")

    @Throws(Exception::class)
    public override fun fromJson(reader: JsonReader): ReceiptResultEvent {
        reader.beginObject()
        var receiptId: String? = null
        var success: Boolean? = null
        var rewardsReceiptStatus: ReceiptStatus? = null
        while (reader.hasNext()) {
            // Indexes come from options, so the branch numbers must match its name order; -1 marks
            // unknown names, which are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails immediately, whereas a missing receiptId is reported only when
                // the object is built.
                0 -> receiptId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptId",
                    "receiptId", reader)
                1 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                    "success", reader)
                // No null check: both null and absence leave rewardsReceiptStatus null.
                2 -> rewardsReceiptStatus = nullableReceiptStatusAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ReceiptResultEvent(
            receiptId = receiptId ?: throw Util.missingProperty("receiptId", "receiptId", reader),
            success = success ?: throw Util.missingProperty("success", "success", reader),
            rewardsReceiptStatus = rewardsReceiptStatus
        )
    }

    @Throws(Exception::class)
    public override fun toJson(writer: JsonWriter, value: ReceiptResultEvent?) {
        // Null values are refused; callers needing null output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiptId")
        stringAdapter.toJson(writer, value.receiptId)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        // Always written, so a null status is emitted as an explicit JSON null rather than
        // omitted.
        writer.name("rewardsReceiptStatus")
        nullableReceiptStatusAdapter.toJson(writer, value.rewardsReceiptStatus)
        writer.endObject()
    }

    /**
     * The capacity 40 equals the output length: 21 for "GeneratedJsonAdapter(", 18 for the class
     * name and 1 for ")".
     */
    public override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ReceiptResultEvent").append(')') }
}
