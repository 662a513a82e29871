/*
 * Converts AlertRedemptionsRequest to and from a JSON object holding one required array,
 * redemptions. The list adapter is obtained from Moshi for List<AlertRedemptionRequest>, so each
 * element is read and written by whatever adapter Moshi resolves for that interface. A null or
 * missing array throws. An empty array is accepted and yields an empty list.
 */
package com.eldatra.data.rewards.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import app.collect.Strings

class AlertRedemptionsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AlertRedemptionsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("redemptions")
    /**
     * Types.newParameterizedType keeps the element type at runtime. A raw List class would lose
     * it, and Moshi could not choose the element adapter.
     */
    private val redemptionsAdapter: JsonAdapter<List<AlertRedemptionRequest>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        AlertRedemptionRequest::class.java), emptySet(), "redemptions")

    override fun fromJson(reader: JsonReader): AlertRedemptionsRequest {
        var redemptions: List<AlertRedemptionRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    redemptions = redemptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "redemptions", "redemptions", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertRedemptionsRequest(redemptions ?: throw Util.missingProperty("redemptions",
            "redemptions", reader))
    }

    override fun toJson(writer: JsonWriter, `value_`: AlertRedemptionsRequest?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redemptions")
        redemptionsAdapter.toJson(writer, `value_`.redemptions)
        writer.endObject()
    }

    override fun toString(): String {
        return Strings.decode(45,
            "GeneratedJsonAdapter(AlertRedemptionsRequest)","toString(...)")

    }
}
