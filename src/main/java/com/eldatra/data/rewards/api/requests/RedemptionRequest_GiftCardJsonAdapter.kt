/*
 * Converts a gift card redemption request, holding an id, a kountSessionId and an integer
 * denomination, to and from a flat JSON object with Moshi. fromJson fills one nullable local per
 * field as keys arrive in any order, then checks after the object closes that all three were seen.
 * toJson writes them back in a fixed order under the same keys. Nulls are rejected on both sides.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * {@link JsonAdapter} for {@link RedemptionRequest.GiftCard}.
 */
public class RedemptionRequest_GiftCardJsonAdapter(moshi: Moshi): JsonAdapter<RedemptionRequest.GiftCard>() {
    /**
     * The order of these names fixes the indexes matched in fromJson, so reordering them without
     * changing the when branches would store values in the wrong fields.
     */
    private final val options: JsonReader.Options = JsonReader.Options.of("id", "kountSessionId",
        "denomination")
    private final val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")
    private final val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "denomination")
    override fun fromJson(reader: JsonReader): RedemptionRequest.GiftCard {
        reader.beginObject()

        var id: String? = null
        var kountSessionId: String? = null
        var denomination: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    kountSessionId = stringAdapter.fromJson(reader)
                    if (kountSessionId == null) {
                        throw Util.unexpectedNull("kountSessionId", "kountSessionId", reader)
                    }
                }

                2 -> {
                    // The Int adapter takes only a value that reads as a whole Int, so 25 is
                    // accepted but 25.5 fails.
                    denomination = intAdapter.fromJson(reader)
                    if (denomination == null) {
                        throw Util.unexpectedNull("denomination", "denomination", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so a body like {"id":"a","denomination":5}
        // reads through to the end and then fails here on kountSessionId.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (kountSessionId == null) {
            throw Util.missingProperty("kountSessionId", "kountSessionId", reader)
        }
        if (denomination == null) {
            throw Util.missingProperty("denomination", "denomination", reader)
        }
        return RedemptionRequest.GiftCard(id, kountSessionId, denomination)
    }

    override fun toJson(writer: JsonWriter, value_: RedemptionRequest.GiftCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("kountSessionId")
        stringAdapter.toJson(writer, value_.kountSessionId)
        writer.name("denomination")
        intAdapter.toJson(writer, value_.denomination)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(RedemptionRequest.GiftCard)")
        }
    }
}
