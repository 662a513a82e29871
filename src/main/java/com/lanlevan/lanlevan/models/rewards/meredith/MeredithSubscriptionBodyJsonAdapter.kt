/*
 * Reads and writes MeredithSubscriptionBody as a JSON object with ten string properties. fromJson
 * walks the object's names, maps each one through options to an index and fills one nullable local
 * per property. Once the object closes, every property except street2 must have been seen, or a
 * missing-property error is thrown. Only street2 goes through nullableStringAdapter, so it may be
 * absent or an explicit null, while a null for any other property fails at once. toJson writes the
 * names in the same order as options.
 */
package com.lanlevan.lanlevan.models.rewards.meredith

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MeredithSubscriptionBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeredithSubscriptionBody>() {
    /**
     * Positions 0 to 9 here are the when indices in fromJson (for example, "street2" is 6 and
     * "zip" is 9), so both lists must change together.
     */
    val options: JsonReader.Options = JsonReader.Options.of("rewardId", "kountSessionId",
            "userId", "firstName", "lastName", "street", "street2", "city", "state", "zip")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "rewardId")

    /**
     * This adapter is kept apart from stringAdapter so that street2 can be read as null without
     * raising an unexpected-null error.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "street2")

    override fun fromJson(reader: JsonReader): MeredithSubscriptionBody {
        reader.beginObject()
        var rewardId: String? = null
        var kountSessionId: String? = null
        var userId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var street: String? = null
        var street2: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> rewardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "rewardId", "rewardId", reader)
                1 -> kountSessionId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kountSessionId",
                            "kountSessionId", reader)
                2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                3 -> firstName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                            "firstName", reader)
                4 -> lastName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                            "lastName", reader)
                5 -> street = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street",
                        "street", reader)
                // A JSON null and an absent key both leave street2 null, and a later duplicate key
                // overwrites an earlier value.
                6 -> street2 = nullableStringAdapter.fromJson(reader)
                7 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                        "city", reader)
                8 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                9 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip",
                        reader)
            }
        }
        reader.endObject()
        // The arguments are evaluated top to bottom, so when several properties are missing, the
        // error names the first one listed; for example, an empty object {} reports rewardId.
        return MeredithSubscriptionBody(
            rewardId = rewardId ?: throw Util.missingProperty("rewardId", "rewardId", reader),
            kountSessionId = kountSessionId ?: throw Util.missingProperty("kountSessionId",
                    "kountSessionId", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            street = street ?: throw Util.missingProperty("street", "street", reader),
            street2 = street2,
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            zip = zip ?: throw Util.missingProperty("zip", "zip", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MeredithSubscriptionBody?) {
        if (value == null) {
            // Only the body itself must be non-null here, because street2 is handed to
            // nullableStringAdapter, which accepts a null value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewardId")
        stringAdapter.toJson(writer, value.rewardId)
        writer.name("kountSessionId")
        stringAdapter.toJson(writer, value.kountSessionId)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("street2")
        nullableStringAdapter.toJson(writer, value.street2)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("zip")
        stringAdapter.toJson(writer, value.zip)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("MeredithSubscriptionBody")
        append(')')
    }
}
