/*
 * Reads and writes LoyaltyMilestoneRedemptionBody JSON for Moshi. The three string fields share
 * one adapter, and points uses an Int adapter. fromJson collects values by option index into
 * nullable locals and requires all four once the object ends. toJson emits the fields in
 * declaration order.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoyaltyMilestoneRedemptionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyMilestoneRedemptionBody>() {
    /**
     * Each position in this list is the index returned by selectName and matched by the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "loyaltyId", "points", "stageDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Int::class.java is the primitive int type, read with the reader's integer parsing, so
     * fractional or out-of-range points fail while reading.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "points")

    override fun fromJson(reader: JsonReader): LoyaltyMilestoneRedemptionBody {
        reader.beginObject()
        var userId: String? = null
        var loyaltyId: String? = null
        var points: Int? = null
        var stageDescription: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                // A JSON null for any of the four keys throws unexpectedNull immediately.
                0 -> userId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> loyaltyId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("loyaltyId", "loyaltyId", reader)
                2 -> points = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("points", "points", reader)
                3 -> stageDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("stageDescription", "stageDescription", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order userId, loyaltyId, points, stageDescription; with
        // only userId present, the error names loyaltyId.
        return LoyaltyMilestoneRedemptionBody(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                loyaltyId = loyaltyId ?: throw Util.missingProperty("loyaltyId", "loyaltyId", reader),
                points = points ?: throw Util.missingProperty("points", "points", reader),
                stageDescription = stageDescription ?: throw Util.missingProperty("stageDescription", "stageDescription", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyMilestoneRedemptionBody?) {
        // A null body cannot be written; wrap this adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("loyaltyId")
        stringAdapter.toJson(writer, value.loyaltyId)
        writer.name("points")
        intAdapter.toJson(writer, value.points)
        writer.name("stageDescription")
        stringAdapter.toJson(writer, value.stageDescription)
        writer.endObject()
    }

    override fun toString(): String {
        // 52 matches the result length: 21 for the prefix, 30 for the type name and 1 for ")".
        return StringBuilder(52)
            .append("GeneratedJsonAdapter(")
            .append("LoyaltyMilestoneRedemptionBody")
            .append(')')
            .toString()
    }
}
