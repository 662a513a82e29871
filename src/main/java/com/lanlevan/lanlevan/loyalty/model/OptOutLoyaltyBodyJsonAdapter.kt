/*
 * Converts OptOutLoyaltyBody to and from a JSON object with the keys userId and loyaltyId, and one
 * String adapter serves both fields. fromJson collects each value into a local and builds the body
 * only after the object closes, so both keys must appear with non-null values. toJson writes the
 * same two keys in the same order.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OptOutLoyaltyBodyJsonAdapter(moshi: Moshi) : JsonAdapter<OptOutLoyaltyBody>() {
    /**
     * Each name's position here is the number selectName returns, so userId must stay at 0 and
     * loyaltyId at 1 to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "loyaltyId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Capacity 39 is the exact length: 21 characters of prefix, 17 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OptOutLoyaltyBody").append(')')
    }

    override fun fromJson(reader: JsonReader): OptOutLoyaltyBody {
        var userId: String? = null
        var loyaltyId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent key fails later through
                // missingProperty. A repeated key keeps its last value.
                0 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> loyaltyId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("loyaltyId", "loyaltyId", reader)
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OptOutLoyaltyBody(
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            loyaltyId ?: throw Util.missingProperty("loyaltyId", "loyaltyId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OptOutLoyaltyBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("loyaltyId")
        stringAdapter.toJson(writer, value.loyaltyId)
        writer.endObject()
    }
}
