/*
 * Converts OfferUserReactedRequest to and from a JSON object with five fields. Reading fills
 * nullable locals for recognised names, skips any others, then builds the object. A field that is
 * missing or explicitly null fails with Moshi's error carrying the reader's path. Writing emits
 * all five fields in a fixed order and refuses a null value.
 */
package com.eldatra.data.offers.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class OfferUserReactedRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferUserReactedRequest>() {
    /**
     * Each name's index must match its branch number in fromJson. For example, "type" is 2 and
     * "active" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "contentId",
        "contentType",
        "type",
        "userId",
        "active"
    )

    /**
     * One String adapter serves contentId, contentType, type and userId, so changing it changes
     * all four.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contentId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "active"
    )

    override fun fromJson(reader: JsonReader): OfferUserReactedRequest {
        reader.beginObject()
        var contentId: String? = null
        var contentType: String? = null
        var type: String? = null
        var userId: String? = null
        // A nullable Boolean separates "not seen" from false, so an absent active key is reported
        // instead of being read as false.
        var active: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentId", "contentId", reader)

                1 -> contentType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentType", "contentType", reader)

                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                3 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)

                4 -> active = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("active", "active", reader)

                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order. For example, input containing only active and userId fails
        // on contentId first.
        return OfferUserReactedRequest(
            contentId = contentId ?: throw Util.missingProperty(
                "contentId", "contentId", reader
            ),
            contentType = contentType ?: throw Util.missingProperty(
                "contentType", "contentType", reader
            ),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader)
        )
    }

    /**
     * Null is rejected here, and callers needing JSON null must go through nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: OfferUserReactedRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The five names are written in this fixed order regardless of input order.
        writer.beginObject()
        writer.name("contentId")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 45 equals the result's length: 21 characters for the prefix, 23 for
        // "OfferUserReactedRequest" and 1 for the closing parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("OfferUserReactedRequest")
            append(')')
        }
    }
}
