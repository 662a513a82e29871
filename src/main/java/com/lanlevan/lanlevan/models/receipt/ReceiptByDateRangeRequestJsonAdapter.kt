/*
 * Hand-written Moshi adapter that reads and writes a ReceiptByDateRangeRequest as a JSON object.
 * Reading collects each known field into a nullable local and tracks in a bitmask whether dateType
 * was supplied. The constructor it then calls depends on that mask. Writing always emits all four
 * fields through the same delegate adapters.
 */
package com.lanlevan.lanlevan.models.receipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.lanlevan.lanlevan.models.receipt.ReceiptDateRangeType
import java.lang.reflect.Constructor

public class ReceiptByDateRangeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReceiptByDateRangeRequest>() {
    /**
     * Positions here are the indexes that selectName returns, so the when branches in fromJson
     * must stay in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startDay", "endDay", "userId",
        "dateType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "startDay")

    private val receiptDateRangeTypeAdapter: JsonAdapter<ReceiptDateRangeType> =
        moshi.adapter(ReceiptDateRangeType::class.java, emptySet(), "dateType")

    /**
     * Filled lazily on the first read that lacks dateType and reused afterwards, avoiding a
     * reflective lookup on each call; volatile so a reference stored by one thread is visible to
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<ReceiptByDateRangeRequest>? = null

    @Throws(Exception::class)
    public override fun fromJson(reader: JsonReader): ReceiptByDateRangeRequest {
        reader.beginObject()
        var startDay: String? = null
        var endDay: String? = null
        var userId: String? = null
        var dateType: ReceiptDateRangeType? = null
        // Starts with every bit set, meaning "use the default"; only bit 3 (dateType) is ever
        // cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown names yield -1 and are skipped together with their values, so extra JSON
            // fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here as unexpectedNull, while an absent field
                // is only caught after the loop as missingProperty.
                0 -> startDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDay",
                    "startDay", reader)
                1 -> endDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDay",
                    "endDay", reader)
                2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)
                3 -> {
                    dateType = receiptDateRangeTypeAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("dateType", "dateType", reader)
                    // Clear the default-value bit for dateType (parameter index 3)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Example: JSON with dateType clears bit 3, giving mask0 == 0x8.inv() and the plain
        // constructor; JSON without it leaves mask0 at -1, bit 3 (value 8) still set, so the
        // defaults constructor fills in PURCHASE_DATE.
        val result: ReceiptByDateRangeRequest = if (mask0 == 0x00000008.inv()) {
            // The cast cannot fail here because bit 3 is cleared only after a non-null dateType
            // was read.
            ReceiptByDateRangeRequest(
                startDay = startDay ?: throw Util.missingProperty("startDay", "startDay", reader),
                endDay = endDay ?: throw Util.missingProperty("endDay", "endDay", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                dateType = dateType as ReceiptDateRangeType
            )
        } else {
            // Missing dateType: go through the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ReceiptByDateRangeRequest> = this.constructorRef
                ?: ReceiptByDateRangeRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, ReceiptDateRangeType::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // Arguments follow the signature looked up above: the three strings, dateType (null
            // when absent), the mask, and null for the constructor marker.
            localConstructor.newInstance(
                startDay ?: throw Util.missingProperty("startDay", "startDay", reader),
                endDay ?: throw Util.missingProperty("endDay", "endDay", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                dateType,
                mask0,
                null
            )
        }
        return result
    }

    @Throws(Exception::class)
    public override fun toJson(writer: JsonWriter,
            value: ReceiptByDateRangeRequest?) {
        // Null values are refused; callers needing null output wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDay")
        stringAdapter.toJson(writer, value.startDay)
        writer.name("endDay")
        stringAdapter.toJson(writer, value.endDay)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("dateType")
        receiptDateRangeTypeAdapter.toJson(writer, value.dateType)
        writer.endObject()
    }

    /**
     * The capacity 47 equals the output length: 21 for "GeneratedJsonAdapter(", 25 for the class
     * name and 1 for ")".
     */
    public override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("ReceiptByDateRangeRequest").append(')') }
}
