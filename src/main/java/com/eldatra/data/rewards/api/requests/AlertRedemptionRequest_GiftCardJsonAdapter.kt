/*
 * Converts AlertRedemptionRequest.GiftCard to and from a JSON object with one required string
 * field, id. fromJson skips every other key, throws if id is null or never appears, and builds the
 * GiftCard only after the object closes. toJson rejects a null value and writes only id.
 */
package com.eldatra.data.rewards.api.requests

import com.eldatra.data.rewards.api.requests.AlertRedemptionRequest.GiftCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import app.collect.Strings

class AlertRedemptionRequest_GiftCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun fromJson(reader: JsonReader): GiftCard {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is id. -1 covers any other name, including the type label that the
            // polymorphic adapter leaves in the same object.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GiftCard(id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, `value_`: GiftCard?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value_`.id)
        writer.endObject()
    }

    override fun toString(): String {
        return Strings.decode(53,
            "GeneratedJsonAdapter(AlertRedemptionRequest.GiftCard)","toString(...)")

    }
}
