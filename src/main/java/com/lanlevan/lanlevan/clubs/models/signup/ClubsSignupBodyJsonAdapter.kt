/*
 * Converts ClubsSignupBody to and from JSON. fromJson walks the object once and sends each known
 * key to a shared string adapter, a map adapter or the ClubPromotion adapter. It skips unknown
 * keys and checks required fields only after endObject, so the input's key order does not matter.
 * userId, clubId and optInInfo must be present and non-null, while promotion may be absent or
 * null. toJson always writes the four names in declaration order.
 */
package com.lanlevan.lanlevan.clubs.models.signup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ClubsSignupBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ClubsSignupBody>() {
    /**
     * The position in this list is the number selectName returns, matching the branches of the
     * when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "clubId",
            "optInInfo", "promotion")

    /**
     * Shared by userId and clubId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "userId")

    /**
     * Values are typed Any, so an opt-in entry can hold a string, number, boolean, list or nested
     * map.
     */
    private val optInInfoAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(),
            "optInInfo")

    private val promotionAdapter: JsonAdapter<ClubPromotion> = moshi.adapter(
            ClubPromotion::class.java, emptySet(), "promotion")

    override fun fromJson(reader: JsonReader): ClubsSignupBody {
        var userId: String? = null
        var clubId: String? = null
        var optInInfo: Map<String, Any>? = null
        var promotion: ClubPromotion? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                1 -> clubId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubId",
                        "clubId", reader)
                2 -> optInInfo = optInInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("optInInfo", "optInInfo", reader)
                // No null check here: an explicit null and an absent key both leave promotion
                // null.
                3 -> promotion = promotionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys missing from the input fail here with missingProperty; a required key
        // given as JSON null has already failed inside the loop with unexpectedNull.
        return ClubsSignupBody(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                clubId = clubId ?: throw Util.missingProperty("clubId", "clubId", reader),
                optInInfo = optInInfo ?: throw Util.missingProperty("optInInfo", "optInInfo", reader),
                promotion = promotion
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClubsSignupBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("clubId")
        stringAdapter.toJson(writer, value_.clubId)
        writer.name("optInInfo")
        optInInfoAdapter.toJson(writer, value_.optInInfo)
        writer.name("promotion")
        promotionAdapter.toJson(writer, value_.promotion)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ClubsSignupBody").append(')')
    }
}
