/*
 * Reads and writes PersonalRecordCTAResponse as a JSON object with five keys; Moshi finds this
 * adapter through the class's @JsonClass(generateAdapter = true) annotation. Each field gets a
 * delegate adapter from the Moshi instance at construction. fromJson gathers values into nullable
 * locals and validates them when the object ends, and toJson emits all five keys in declaration
 * order.
 */
package com.lanlevan.lanlevan.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

internal class PersonalRecordCTAResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalRecordCTAResponse>() {

    /**
     * Positions 0 to 4 are the branch numbers that selectName returns in fromJson, so reordering
     * names here requires reordering the when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "userId", "receiptId", "points",
        "tier", "dateCompleted"
    )

    /**
     * Its result is left unchecked in fromJson, so a null or missing userId passes straight
     * through to the model.
     */
    val userIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userId"
    )

    /**
     * Same String type as userIdAdapter; receiptId is kept non-null by the explicit checks in
     * fromJson.
     */
    val receiptIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "receiptId"
    )

    val pointsAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "points"
    )

    val tierAdapter: JsonAdapter<PersonalRecordTier> = moshi.adapter(
        PersonalRecordTier::class.java,
        emptySet(),
        "tier"
    )

    val dateCompletedAdapter: JsonAdapter<DateTime> = moshi.adapter(
        DateTime::class.java,
        emptySet(),
        "dateCompleted"
    )

    override fun fromJson(reader: JsonReader): PersonalRecordCTAResponse {
        // Locals start as null so that, after the loop, null means the key never appeared; a
        // repeated key keeps its last value.
        var userId: String? = null
        var receiptId: String? = null
        var points: Int? = null
        var tier: PersonalRecordTier? = null
        var dateCompleted: DateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = userIdAdapter.fromJson(reader)
                1 -> receiptId = receiptIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "receiptId", "receiptId", reader
                )
                2 -> points = pointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "points", "points", reader
                )
                3 -> tier = tierAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tier", "tier", reader
                )
                4 -> dateCompleted = dateCompletedAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dateCompleted", "dateCompleted", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unmatched key and skipValue the
                    // whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order. For example, an object holding only receiptId and
        // points throws missingProperty for tier, the first absent required field.
        return PersonalRecordCTAResponse(
            userId = userId,
            receiptId = receiptId ?: throw Util.missingProperty("receiptId", "receiptId", reader),
            points = points ?: throw Util.missingProperty("points", "points", reader),
            tier = tier ?: throw Util.missingProperty("tier", "tier", reader),
            dateCompleted = dateCompleted ?: throw Util.missingProperty("dateCompleted", "dateCompleted", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PersonalRecordCTAResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        userIdAdapter.toJson(writer, value_.userId)

        writer.name("receiptId")
        receiptIdAdapter.toJson(writer, value_.receiptId)

        writer.name("points")
        pointsAdapter.toJson(writer, value_.points)

        writer.name("tier")
        tierAdapter.toJson(writer, value_.tier)

        writer.name("dateCompleted")
        dateCompletedAdapter.toJson(writer, value_.dateCompleted)

        writer.endObject()
    }

    /**
     * Capacity 47 is the exact length of the result: 21 for the prefix, 25 for the class name and
     * 1 for the parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PersonalRecordCTAResponse").append(')')
    }
}
