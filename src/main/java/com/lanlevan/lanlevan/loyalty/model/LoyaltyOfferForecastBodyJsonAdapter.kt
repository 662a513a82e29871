/*
 * Reads and writes LoyaltyOfferForecastBody as {"user": {...}}. The nested object goes to the
 * LoyaltyForecastUser adapter that Moshi resolves, so that adapter's required loyaltyPrograms rule
 * applies one level down. The user key must be present and non-null on read, and unknown keys are
 * skipped.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LoyaltyOfferForecastBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyOfferForecastBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user")

    private val userAdapter: JsonAdapter<LoyaltyForecastUser> =
            moshi.adapter(LoyaltyForecastUser::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): LoyaltyOfferForecastBody {
        var user: LoyaltyForecastUser? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, so an unknown nested object or array is
                    // passed over entirely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no user key was seen, this throws a missing-property error instead of building a
        // body.
        return LoyaltyOfferForecastBody(
            user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyOfferForecastBody?) {
        // A null top-level value is refused; wrapping this adapter with nullSafe() makes Moshi
        // write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LoyaltyOfferForecastBody").append(')')
    }
}
