/*
 * Converts NetworkBrandGridSearchResult to and from a JSON object with four keys, using one Moshi
 * child adapter per field, each built once in the constructor. fromJson matches names against the
 * options table by index and stores each value in a nullable local. It skips unknown names
 * together with their values. After the object closes, it checks that type, deepLink and result
 * were all present before building the instance. toJson writes the four keys in a fixed order.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import searchresult.SearchResultType

internal class NetworkBrandGridSearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBrandGridSearchResult>() {
    /**
     * The order of these names fixes the indices matched in fromJson: 0 type, 1
     * additionalBottomPadding, 2 deepLink, 3 result. Reordering them without changing the when
     * branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "additionalBottomPadding",
            "deepLink",
            "result"
        )

    private val typeAdapter: JsonAdapter<SearchResultType> = moshi.adapter(SearchResultType::class.java, emptySet(), "type")

    /**
     * Uses the boxed Integer type so that the adapter can return null for a JSON null, matching
     * the optional Int? field.
     */
    private val additionalBottomPaddingAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "additionalBottomPadding")

    private val deepLinkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deepLink")

    private val resultAdapter: JsonAdapter<NetworkBrandGridResultDetail> = moshi.adapter(NetworkBrandGridResultDetail::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): NetworkBrandGridSearchResult {
        var type: SearchResultType? = null
        var additionalBottomPadding: Int? = null
        var deepLink: String? = null
        var result: NetworkBrandGridResultDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = this.typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // There is no null check here: a JSON null and a missing key both leave the
                // padding null. A later duplicate key overwrites an earlier one, as it does for
                // every field.
                1 -> additionalBottomPadding = this.additionalBottomPaddingAdapter.fromJson(reader)
                2 -> {
                    deepLink = this.deepLinkAdapter.fromJson(reader)
                    if (deepLink == null) {
                        throw Util.unexpectedNull("deepLink", "deepLink", reader)
                    }
                }
                3 -> {
                    result = this.resultAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("result", "result", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so a missing field is reported once the whole
        // object has been read. For example, an object with type and deepLink but no result passes
        // the first two checks and fails on the third.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (deepLink == null) {
            throw Util.missingProperty("deepLink", "deepLink", reader)
        }
        if (result == null) {
            throw Util.missingProperty("result", "result", reader)
        }
        return NetworkBrandGridSearchResult(
            type = type,
            additionalBottomPadding = additionalBottomPadding,
            deepLink = deepLink,
            result = result
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkBrandGridSearchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        writer.name("additionalBottomPadding")
        this.additionalBottomPaddingAdapter.toJson(writer, value_.additionalBottomPadding)
        writer.name("deepLink")
        this.deepLinkAdapter.toJson(writer, value_.deepLink)
        writer.name("result")
        this.resultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkBrandGridSearchResult)"
}
