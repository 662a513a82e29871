/*
 * Reads and writes a NetworkAnalytics.OfferCarousel object in which type and pageType must both be
 * non-null strings. fromJson matches each key against a fixed option table, keeps the last value
 * seen for a repeated key and skips unknown keys. It builds the object only after the closing
 * brace, so a field that is absent is reported as missing rather than as null.
 */
package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter implementation for the [NetworkAnalytics] polymorphic class.
 * This parses the [NetworkAnalytics.OfferCarousel] class JSON type.
 */
class NetworkAnalytics_OfferCarouselJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkAnalytics.OfferCarousel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "pageType",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): NetworkAnalytics.OfferCarousel {
        reader.beginObject()

        var fieldPageType : String? = null
        var fieldType : String? = null

        while (reader.hasNext()) {
            // selectName returns 0 or 1 for the two listed names and -1 for any other name, and it
            // leaves an unmatched name unread.
            val value = reader.selectName(options)
            when (value) {
                0 -> fieldType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                1 -> fieldPageType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pageType",
                        "pageType",
                        reader,
                    )
                -1 -> {
                    // The value -1 means neither listed name matched, so the unread name and then
                    // its value are both discarded, which lets unknown keys through without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val response = NetworkAnalytics.OfferCarousel(
            fieldType ?: throw Util.missingProperty(
                "type",
                "type",
                reader,
            ),
            fieldPageType ?: throw Util.missingProperty(
                "pageType",
                "pageType",
                reader,
            ),
        )

        return response
    }

    override fun toJson(writer: JsonWriter, value: NetworkAnalytics.OfferCarousel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("pageType")
        stringAdapter.toJson(writer, value.pageType)
        writer.endObject()
    }

    /**
     * The capacity of 52 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(" plus 31 for "NetworkAnalytics.OfferCarousel)".
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("NetworkAnalytics.OfferCarousel)")
    }
}
