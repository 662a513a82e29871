/*
 * Reads and writes SponsorInfo as a JSON object with three optional string fields, using one
 * nullable string adapter for all of them. fromJson matches names by index against options and
 * skips unknown names along with their values. It leaves any absent or null field as null, so it
 * never fails because a field is missing. toJson always writes all three names in a fixed order.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class SponsorInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SponsorInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brandId", "campaignId", "winningOfferId")

    /**
     * Obtained once with the name brandId but reused for campaignId and winningOfferId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "brandId")

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(SponsorInfo)") }

    override fun fromJson(reader: JsonReader): SponsorInfo {
        var brandId: String? = null
        var campaignId: String? = null
        var winningOfferId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 2 follow the order of names in options; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> brandId = nullableStringAdapter.fromJson(reader)
                1 -> campaignId = nullableStringAdapter.fromJson(reader)
                2 -> winningOfferId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SponsorInfo(
            brandId = brandId,
            campaignId = campaignId,
            winningOfferId = winningOfferId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SponsorInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandId")
        nullableStringAdapter.toJson(writer, value_.brandId)
        writer.name("campaignId")
        nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.name("winningOfferId")
        nullableStringAdapter.toJson(writer, value_.winningOfferId)
        writer.endObject()
    }
}
