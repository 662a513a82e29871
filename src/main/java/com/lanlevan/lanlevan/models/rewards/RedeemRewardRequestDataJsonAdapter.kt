/*
 * Converts RedeemRewardRequestData to and from a JSON object with three required string fields:
 * userId, rewardId and kountSessionId. Reading matches each field name against a prebuilt options
 * table and decodes each value with one shared String adapter. It builds the object only after the
 * JSON object has closed and all three values are present. Writing emits the same three names in a
 * fixed order through that same String adapter.
 */
package com.lanlevan.lanlevan.models.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemRewardRequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedeemRewardRequestData>() {
    /**
     * The position of each name here is the index selectName returns below: 0 for userId, 1 for
     * rewardId and 2 for kountSessionId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "rewardId", "kountSessionId")

    /**
     * One String adapter serves all three fields, and the "userId" argument only labels the
     * property in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("RedeemRewardRequestData").append(')')
    }

    override fun fromJson(reader: JsonReader): RedeemRewardRequestData {
        var userId: String? = null
        var rewardId: String? = null
        var kountSessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name outside the options table yields -1, and skipping both the name and
                    // its value lets unknown fields pass without failing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a field that is present throws at once, rather than
                // being treated as a missing field.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> rewardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId", "rewardId", reader)
                2 -> kountSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "kountSessionId",
                    "kountSessionId",
                    reader
                )
            }
        }
        reader.endObject()
        // A field absent from the object is still null here and throws a missing-property error,
        // while a duplicated field simply keeps its last value.
        return RedeemRewardRequestData(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            rewardId = rewardId ?: throw Util.missingProperty("rewardId", "rewardId", reader),
            kountSessionId = kountSessionId ?: throw Util.missingProperty("kountSessionId", "kountSessionId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RedeemRewardRequestData?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("rewardId")
        stringAdapter.toJson(writer, value.rewardId)
        writer.name("kountSessionId")
        stringAdapter.toJson(writer, value.kountSessionId)
        writer.endObject()
    }
}
