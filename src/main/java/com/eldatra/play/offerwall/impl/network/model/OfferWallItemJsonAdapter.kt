/*
 * Converts between OfferWallItem and a JSON object with name and status members. fromJson collects
 * each member into a nullable local and skips unknown names. It constructs OfferWallItem only
 * after the object closes, and throws if either member is missing or explicitly null. toJson
 * writes name, then status. The JSON form of status is decided by whatever adapter Moshi supplies
 * for OfferWallItemStatus.
 */
package com.eldatra.play.offerwall.impl.network.model

import offerwall.OfferWallItemStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] to stencil out the values of the [OfferWallItem] type.
 *
 * @see OfferWallItem
 * @see JsonAdapter
 */
internal class OfferWallItemJsonAdapter (
    moshi: Moshi
) : JsonAdapter<OfferWallItem>() {
    /**
     * Order matters: selectName returns 0 for name and 1 for status, matching the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "status")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )
    /**
     * This is resolved once per adapter instance, and moshi.adapter throws during construction if
     * it cannot provide an adapter for OfferWallItemStatus.
     */
    private val offerWallItemStatusAdapter: JsonAdapter<OfferWallItemStatus> =
        moshi.adapter(
            OfferWallItemStatus::class.java,
            emptySet(),
            "status"
        )

    /**
     * 35 matches the result length: 21 for the prefix, 13 for OfferWallItem and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(")
            append("OfferWallItem")
            append(')')
        }

    override fun fromJson(reader: JsonReader): OfferWallItem {
        return reader.run {
            beginObject()
            var name: String? = null
            var status: OfferWallItemStatus? = null

            while (hasNext()) {
                // For input {"name":"a","extra":1,"status":...} the loop sees 0, -1, then 1, so
                // extra is skipped and both locals end non-null.
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }

                    0 -> {
                        name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader
                            )
                    }

                    1 -> {
                        status = offerWallItemStatusAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "status",
                                "status",
                                reader
                            )
                    }
                }
            }
            endObject()

            // Each elvis throws missingProperty for the first absent field in this order, so an
            // object lacking both fields reports name.
            OfferWallItem(
                name = name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
                status = status ?: throw Util.missingProperty(
                    "status",
                    "status",
                    reader
                )
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OfferWallItem?) {
        // A null value is rejected rather than written as JSON null; callers that need null output
        // must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()

            // "name"
            name("name")
            stringAdapter.toJson(writer, value_.name)

            // "status"
            name("status")
            offerWallItemStatusAdapter.toJson(writer, value_.status)

            endObject()
        }
    }
}
