/*
 * Reads and writes OptOutLoyaltyResponse as a JSON object with six optional keys. Five string
 * fields share one nullable String adapter, and activityDate has its own LocalDateTime adapter;
 * both are looked up from Moshi when this adapter is built. fromJson fills locals that start as
 * null and never checks for missing keys, so an empty object gives a response with every field
 * null. toJson writes all six keys in a fixed order.
 */
package com.lanlevan.lanlevan.loyalty.model

import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptOutLoyaltyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OptOutLoyaltyResponse>() {
    /**
     * Position in this list is the selectName result matched in fromJson, so reordering names
     * means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "userId", "activityDate", "description", "loyaltyId", "activityType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Moshi has no built-in adapter for java.time LocalDateTime, so the Moshi instance must have
     * one registered or this lookup fails during construction.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "activityDate")

    /**
     * 43 is 21 characters of prefix, 21 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OptOutLoyaltyResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OptOutLoyaltyResponse {
        var id: String? = null
        var userId: String? = null
        var activityDate: LocalDateTime? = null
        var description: String? = null
        var loyaltyId: String? = null
        var activityType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing key both leave the field null, and a repeated key
                // overwrites the earlier value.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> userId = nullableStringAdapter.fromJson(reader)
                2 -> activityDate = nullableLocalDateTimeAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> loyaltyId = nullableStringAdapter.fromJson(reader)
                5 -> activityType = nullableStringAdapter.fromJson(reader)
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OptOutLoyaltyResponse(
            id = id,
            userId = userId,
            activityDate = activityDate,
            description = description,
            loyaltyId = loyaltyId,
            activityType = activityType
        )
    }

    override fun toJson(writer: JsonWriter, value: OptOutLoyaltyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still go to the nullable adapters, and the writer's serializeNulls setting
        // decides whether those keys are written as null or left out.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("activityDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.activityDate)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("loyaltyId")
        nullableStringAdapter.toJson(writer, value.loyaltyId)
        writer.name("activityType")
        nullableStringAdapter.toJson(writer, value.activityType)
        writer.endObject()
    }
}
