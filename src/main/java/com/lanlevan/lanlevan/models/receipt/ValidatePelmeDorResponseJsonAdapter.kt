/*
 * Reads and writes ValidatePelmeDorResponse as a JSON object through Moshi; the data class's
 * @JsonClass annotation lets Moshi locate this adapter by its class name. The constructor resolves
 * four delegate adapters once. fromJson matches keys by their index in options, keeps each value
 * in a local variable and builds the response after the object closes. toJson writes all five keys
 * back in that same order. An empty object {} reads as a response whose five properties are all
 * null.
 */
package com.lanlevan.lanlevan.models.receipt

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.LocalDateTime
import com.lanlevan.lanlevan.models.receipt.MissingField
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus

/**
 * Moshi adapter for ValidatePelmeDorResponse. No key is required, and every field accepts a JSON
 * null.
 */
class ValidatePelmeDorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatePelmeDorResponse>() {
    /**
     * Indices in this list are the branch numbers in fromJson; change both together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("storeName", "purchaseDate", "rewardsReceiptStatus", "rejectedReason",
                    "missingFields")

    /**
     * Shared by storeName and rejectedReason.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "storeName")
    /**
     * LocalDateTime values come from whatever adapter the Moshi instance supplies, so the date
     * text format is decided there.
     */
    private val purchaseDateAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "purchaseDate")
    private val rewardsReceiptStatusAdapter: JsonAdapter<ReceiptStatus> =
            moshi.adapter(ReceiptStatus::class.java, emptySet(), "rewardsReceiptStatus")
    /**
     * Read as a Set, so an entry repeated in the JSON array is kept once.
     */
    private val missingFieldsAdapter: JsonAdapter<Set<MissingField>> = moshi.adapter(
            Types.newParameterizedType(Set::class.java, MissingField::class.java), emptySet(),
            "missingFields")

    override fun fromJson(reader: JsonReader): ValidatePelmeDorResponse {
        var storeName: String? = null
        var purchaseDate: LocalDateTime? = null
        var rewardsReceiptStatus: ReceiptStatus? = null
        var rejectedReason: String? = null
        var missingFields: Set<MissingField>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks a key outside options; its value is skipped whole. A key that appears twice
            // keeps its later value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> storeName = stringAdapter.fromJson(reader)
                1 -> purchaseDate = purchaseDateAdapter.fromJson(reader)
                2 -> rewardsReceiptStatus = rewardsReceiptStatusAdapter.fromJson(reader)
                3 -> rejectedReason = stringAdapter.fromJson(reader)
                4 -> missingFields = missingFieldsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ValidatePelmeDorResponse(
                storeName = storeName,
                purchaseDate = purchaseDate,
                rewardsReceiptStatus = rewardsReceiptStatus,
                rejectedReason = rejectedReason,
                missingFields = missingFields
        )
    }

    /**
     * A null response throws; every property, null ones included, is handed to its delegate in
     * options order.
     */
    override fun toJson(writer: JsonWriter, value: ValidatePelmeDorResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeName")
        stringAdapter.toJson(writer, value.storeName)
        writer.name("purchaseDate")
        purchaseDateAdapter.toJson(writer, value.purchaseDate)
        writer.name("rewardsReceiptStatus")
        rewardsReceiptStatusAdapter.toJson(writer, value.rewardsReceiptStatus)
        writer.name("rejectedReason")
        stringAdapter.toJson(writer, value.rejectedReason)
        writer.name("missingFields")
        missingFieldsAdapter.toJson(writer, value.missingFields)
        writer.endObject()
    }

    /**
     * Label naming the target type, shown when the adapter is printed or logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(ValidatePelmeDorResponse)"
    }
}
