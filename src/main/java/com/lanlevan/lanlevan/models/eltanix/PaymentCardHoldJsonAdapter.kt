/*
 * Converts between JSON objects and PaymentCardHold with Moshi, where every field is optional.
 * fromJson accepts names in any order and routes each one, through its index in options, to the
 * adapter for its type. Absent or null fields stay null before the hold is built. toJson writes
 * the seven names in a fixed order and rejects a null hold.
 */
package com.lanlevan.lanlevan.models.eltanix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import org.joda.time.LocalDateTime
import com.squareup.moshi.JsonWriter

class PaymentCardHoldJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardHold>() {
    /**
     * Positions 0 to 6 match the when branches in fromJson, so adding a name means adding a branch
     * at the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rawDescription",
            "totalSpent",
            "transactionDate",
            "transactionId",
            "transactionType",
            "userId",
            "userViewed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "rawDescription")

    /**
     * The boxed type is requested because totalSpent is a nullable Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "totalSpent")

    /**
     * Dates are handled by whatever adapter Moshi has for Joda LocalDateTime; this class does not
     * parse them itself.
     */
    private val dateAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "transactionDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "userViewed")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("PaymentCardHold")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentCardHold {
        var rawDescription: String? = null
        var totalSpent: Double? = null
        var transactionDate: LocalDateTime? = null
        var transactionId: String? = null
        var transactionType: String? = null
        var userId: String? = null
        var userViewed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There are no null checks here: a JSON null and a missing key both leave the
                // field null, and a repeated key keeps its last value.
                0 -> rawDescription = stringAdapter.fromJson(reader)
                1 -> totalSpent = doubleAdapter.fromJson(reader)
                2 -> transactionDate = dateAdapter.fromJson(reader)
                3 -> transactionId = stringAdapter.fromJson(reader)
                4 -> transactionType = stringAdapter.fromJson(reader)
                5 -> userId = stringAdapter.fromJson(reader)
                6 -> userViewed = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PaymentCardHold(
                rawDescription = rawDescription,
                totalSpent = totalSpent,
                transactionDate = transactionDate,
                transactionId = transactionId,
                transactionType = transactionType,
                userId = userId,
                userViewed = userViewed
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentCardHold?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rawDescription")
        stringAdapter.toJson(writer, value_.rawDescription)
        writer.name("totalSpent")
        // pointsEarned returns totalSpent, so the value written under "totalSpent" is the same
        // value fromJson reads back into it.
        doubleAdapter.toJson(writer, value_.pointsEarned)
        writer.name("transactionDate")
        dateAdapter.toJson(writer, value_.transactionDate)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("transactionType")
        stringAdapter.toJson(writer, value_.transactionType)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("userViewed")
        booleanAdapter.toJson(writer, value_.userViewed)
        writer.endObject()
    }
}
