/*
 * Maps LoyaltyOfferForecastResponse to and from a JSON object with optional userId and offers
 * keys. Unlike LoyaltyForecastUserJsonAdapter, it requires no key and accepts JSON null for either
 * field, so {} decodes with both fields null. The offers list is delegated to Moshi's adapter for
 * List<NextGenOffer>.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.lanlevan.lanlevan.models.NextGenOffer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class LoyaltyOfferForecastResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyOfferForecastResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId",
            "offers")

    /**
     * Moshi's built-in String adapter accepts JSON null, which lets userId stay null without an
     * error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "userId")

    private val offersAdapter: JsonAdapter<List<NextGenOffer>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NextGenOffer::class.java),
            emptySet(), "offers")

    override fun fromJson(reader: JsonReader): LoyaltyOfferForecastResponse {
        var userId: String? = null
        var offers: List<NextGenOffer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is userId and 1 is offers, following the order given to options. Changing
            // either side alone mismatches the fields.
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, and a later null clears it.
                1 -> offers = offersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoyaltyOfferForecastResponse(
            userId = userId,
            offers = offers
        )
    }

    override fun toJson(writer: JsonWriter, value: LoyaltyOfferForecastResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("offers")
        offersAdapter.toJson(writer, value.offers)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("LoyaltyOfferForecastResponse").append(')')
    }
}
