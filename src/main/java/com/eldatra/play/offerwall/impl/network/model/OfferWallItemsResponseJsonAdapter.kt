/*
 * Converts OfferWallItemsResponse to and from a JSON object whose offerWallItems member is an
 * array of offer wall item objects. The list adapter comes from Moshi for the parameterized
 * List<OfferWallItem> type, which hands each element to the adapter Moshi holds for OfferWallItem.
 * fromJson requires the member to be present and non-null, and toJson writes it back as the only
 * member.
 */
package com.eldatra.play.offerwall.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] to stencil out the [OfferWallItemsResponse.offerWallItems] value [List] of [OfferWallItem] within [OfferWallItemsResponse] type.
 *
 * @see OfferWallItemsResponse
 * @see JsonAdapter
 */
internal class OfferWallItemsResponseJsonAdapter (
    moshi: Moshi
) : JsonAdapter<OfferWallItemsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("offerWallItems")
    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds a list adapter for
     * OfferWallItem rather than for a raw List.
     */
    private val listOfOfferWallItemAdapter: JsonAdapter<List<OfferWallItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OfferWallItem::class.java
            ),
            emptySet(),
            "offerWallItems"
        )

    /**
     * 44 equals 21 for the prefix, 22 for OfferWallItemsResponse and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
            append("OfferWallItemsResponse")
            append(')')
        }

    override fun fromJson(reader: JsonReader): OfferWallItemsResponse {
        return reader.run {
            beginObject()
            var offerWallItems: List<OfferWallItem>? = null

            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }

                    0 -> {
                        // An empty array gives an empty list and is accepted, and only an explicit
                        // null throws here. An exception from any element propagates and aborts
                        // the whole response.
                        offerWallItems = listOfOfferWallItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "offerWallItems",
                                "offerWallItems",
                                reader
                            )
                    }
                }
            }
            endObject()

            // If offerWallItems never appeared, missingProperty throws, so an empty object {}
            // fails rather than producing an empty list.
            OfferWallItemsResponse(
                offerWallItems = offerWallItems ?: throw Util.missingProperty(
                    "offerWallItems",
                    "offerWallItems",
                    reader
                )
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OfferWallItemsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()

            // "offerWallItems"
            name("offerWallItems")
            listOfOfferWallItemAdapter.toJson(writer, value_.offerWallItems)

            endObject()
        }
    }
}
