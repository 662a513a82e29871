/*
 * Reads and writes OfferReactionDataEntity as a JSON object with "count" and "activeForUser"
 * members, handing each to Moshi's Int and Boolean adapters. fromJson collects both members into
 * nullable locals while it scans the object, then builds the entity only once the object is
 * closed. toJson writes both members in a fixed order.
 */
package com.eldatra.data.offers.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferReactionDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferReactionDataEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "activeForUser")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "activeForUser")

    /**
     * Locals start null, so a null after the loop means the member never appeared. A repeated
     * member overwrites the earlier value, e.g. {"count":1,"count":3} yields count 3.
     */
    override fun fromJson(reader: JsonReader): OfferReactionDataEntity {
        var count: Int? = null
        var activeForUser: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "count",
                        "count",
                        reader,
                    )

                1 -> activeForUser = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "activeForUser",
                        "activeForUser",
                        reader,
                    )

                -1 -> {
                    // An unmatched name is still pending after selectName, so it must be consumed
                    // before its value is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OfferReactionDataEntity(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            activeForUser = activeForUser ?: throw Util.missingProperty(
                "activeForUser",
                "activeForUser",
                reader,
            ),
        )
    }

    /**
     * Null is rejected, so callers that need null support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OfferReactionDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)

        writer.name("activeForUser")
        booleanAdapter.toJson(writer, value_.activeForUser)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OfferReactionDataEntity)"
    }
}
