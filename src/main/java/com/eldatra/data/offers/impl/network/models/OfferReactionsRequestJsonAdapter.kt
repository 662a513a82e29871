/*
 * Converts OfferReactionsRequest to and from a JSON object, handing each field to an adapter
 * obtained from the Moshi instance at construction. Reading stores each known field in a nullable
 * local, skips unknown names, and builds the object only after the closing brace. A field that is
 * absent or explicitly null therefore raises an error instead of getting a default. Writing emits
 * the four fields in a fixed order and rejects a null value.
 */
package com.eldatra.data.offers.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import content.ContentType

@Suppress("DEPRECATION")
internal class OfferReactionsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferReactionsRequest>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson. Reordering
     * this list without renumbering the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "requestingUserId",
        "userCount",
        "contentType",
        "contentIds"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "requestingUserId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "userCount"
    )

    private val contentTypeAdapter: JsonAdapter<ContentType> = moshi.adapter(
        ContentType::class.java,
        emptySet(),
        "contentType"
    )

    /**
     * The parameterized type keeps String as the element type, which List::class.java alone would
     * lose.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "contentIds"
    )

    override fun fromJson(reader: JsonReader): OfferReactionsRequest {
        reader.beginObject()
        var requestingUserId: String? = null
        var userCount: Int? = null
        var contentType: ContentType? = null
        var contentIds: List<String>? = null

        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> requestingUserId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "requestingUserId", "requestingUserId", reader
                    )

                1 -> userCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userCount", "userCount", reader)

                2 -> contentType = contentTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentType", "contentType", reader)

                3 -> contentIds = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentIds", "contentIds", reader)

                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order. For example, input {"userCount":2} fails on
        // requestingUserId first, although contentType and contentIds are also missing.
        return OfferReactionsRequest(
            requestingUserId = requestingUserId ?: throw Util.missingProperty(
                "requestingUserId", "requestingUserId", reader
            ),
            userCount = userCount ?: throw Util.missingProperty("userCount", "userCount", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
            contentIds = contentIds ?: throw Util.missingProperty("contentIds", "contentIds", reader)
        )
    }

    /**
     * Callers needing JSON null must use the nullSafe wrapper, which writes null before this
     * method is reached.
     */
    override fun toJson(writer: JsonWriter, value: OfferReactionsRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The output always has exactly these four names in this order, whatever order they were
        // read in.
        writer.beginObject()
        writer.name("requestingUserId")
        stringAdapter.toJson(writer, value.requestingUserId)
        writer.name("userCount")
        intAdapter.toJson(writer, value.userCount)
        writer.name("contentType")
        contentTypeAdapter.toJson(writer, value.contentType)
        writer.name("contentIds")
        listOfStringAdapter.toJson(writer, value.contentIds)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 43 is exactly the length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 21 for the class name and 1 for the closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("OfferReactionsRequest")
            append(')')
        }
    }
}
