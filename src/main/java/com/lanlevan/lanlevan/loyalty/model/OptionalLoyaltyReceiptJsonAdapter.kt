/*
 * Reads and writes OptionalLoyaltyReceipt as a JSON object with ten optional keys. The constructor
 * looks up one Moshi adapter for each distinct field type, so purchaseDate and purchaseTime share
 * the Joda LocalDateTime adapter, and the three string fields share one String adapter. fromJson
 * fills ten locals that start as null, skips unknown keys and builds the receipt with no
 * required-field check. An absent or null receiptId is left for toLoyaltyReceipt to turn into a
 * null result. toJson writes all ten keys in the same order as the options list.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import org.joda.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus

class OptionalLoyaltyReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<OptionalLoyaltyReceipt>() {
    /**
     * selectName returns the index of a matched name, and fromJson maps that index to branches 0
     * through 9. Adding a key means appending it here and adding the matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "receiptId", "userId", "loyaltyCompetitorsPresent", "loyaltyItemsPresent",
        "loyaltyPoints", "loyaltyReceiptItemList", "purchaseDate", "purchaseTime", "storeName", "status"
    )

    /**
     * The third argument is a label used in Moshi's lookup error messages. This adapter also
     * serves userId and storeName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "receiptId")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
     * Set<String> that decodes each element as a string.
     */
    private val nullableSetOfStringAdapter: JsonAdapter<Set<String>?> = moshi.adapter(
        Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "loyaltyCompetitorsPresent"
    )

    private val nullableSetOfLoyaltyProgramAdapter: JsonAdapter<Set<LoyaltyProgram>?> = moshi.adapter(
        Types.newParameterizedType(Set::class.java, LoyaltyProgram::class.java), emptySet(), "loyaltyItemsPresent"
    )

    /**
     * javaObjectType asks for the boxed Double, whose adapter accepts JSON null. The primitive
     * double type would give an adapter that rejects null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "loyaltyPoints")

    private val nullableListOfLoyaltyReceiptItemAdapter: JsonAdapter<List<LoyaltyReceiptItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LoyaltyReceiptItem::class.java), emptySet(),
        "loyaltyReceiptItemList"
    )

    /**
     * This is Joda LocalDateTime, not java.time. Moshi has no built-in adapter for it, so one must
     * be registered on the Moshi instance before this adapter is created.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "purchaseDate")

    private val nullableLoyaltyReceiptStatusAdapter: JsonAdapter<ReceiptStatus?> =
        moshi.adapter(ReceiptStatus::class.java, emptySet(), "status")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OptionalLoyaltyReceipt").append(')')
    }

    override fun fromJson(reader: JsonReader): OptionalLoyaltyReceipt {
        var receiptId: String? = null
        var userId: String? = null
        var loyaltyCompetitorsPresent: Set<String>? = null
        var loyaltyItemsPresent: Set<LoyaltyProgram>? = null
        var loyaltyPoints: Double? = null
        var loyaltyReceiptItemList: List<LoyaltyReceiptItem>? = null
        var purchaseDate: LocalDateTime? = null
        var purchaseTime: LocalDateTime? = null
        var storeName: String? = null
        var status: ReceiptStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing key both leave the field null, and a repeated key
                // keeps its last value.
                0 -> receiptId = nullableStringAdapter.fromJson(reader)
                1 -> userId = nullableStringAdapter.fromJson(reader)
                2 -> {
                    loyaltyCompetitorsPresent = nullableSetOfStringAdapter.fromJson(reader)
                }
                3 -> {
                    loyaltyItemsPresent = nullableSetOfLoyaltyProgramAdapter.fromJson(reader)
                }
                4 -> loyaltyPoints = nullableDoubleAdapter.fromJson(reader)
                5 -> {
                    loyaltyReceiptItemList = nullableListOfLoyaltyReceiptItemAdapter.fromJson(reader)
                }
                6 -> {
                    purchaseDate = nullableLocalDateTimeAdapter.fromJson(reader)
                }
                7 -> {
                    purchaseTime = nullableLocalDateTimeAdapter.fromJson(reader)
                }
                8 -> storeName = nullableStringAdapter.fromJson(reader)
                9 -> {
                    status = nullableLoyaltyReceiptStatusAdapter.fromJson(reader)
                }
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so {} decodes to a receipt with all ten fields null.
        return OptionalLoyaltyReceipt(
            receiptId,
            userId,
            loyaltyCompetitorsPresent,
            loyaltyItemsPresent,
            loyaltyPoints,
            loyaltyReceiptItemList,
            purchaseDate,
            purchaseTime,
            storeName,
            status,
        )
    }

    override fun toJson(writer: JsonWriter, value: OptionalLoyaltyReceipt?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still reach their adapters, and the writer's serializeNulls setting decides
        // whether those keys are written as null or left out.
        writer.beginObject()
        writer.name("receiptId")
        nullableStringAdapter.toJson(writer, value.receiptId)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("loyaltyCompetitorsPresent")
        nullableSetOfStringAdapter.toJson(writer, value.loyaltyCompetitorsPresent)
        writer.name("loyaltyItemsPresent")
        nullableSetOfLoyaltyProgramAdapter.toJson(writer, value.loyaltyItemsPresent)
        writer.name("loyaltyPoints")
        nullableDoubleAdapter.toJson(writer, value.loyaltyPoints)
        writer.name("loyaltyReceiptItemList")
        nullableListOfLoyaltyReceiptItemAdapter.toJson(writer, value.loyaltyReceiptItemList)
        writer.name("purchaseDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.purchaseDate)
        writer.name("purchaseTime")
        nullableLocalDateTimeAdapter.toJson(writer, value.purchaseTime)
        writer.name("storeName")
        nullableStringAdapter.toJson(writer, value.storeName)
        writer.name("status")
        nullableLoyaltyReceiptStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
