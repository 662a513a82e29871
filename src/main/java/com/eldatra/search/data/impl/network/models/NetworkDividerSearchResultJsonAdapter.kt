/*
 * Moshi adapter that maps NetworkDividerSearchResult to and from a JSON object with the keys type,
 * additionalBottomPadding and deepLink. fromJson gathers the values into local variables in any
 * order, ignores other keys and builds the model after endObject. toJson writes the three keys in
 * a fixed order.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import searchresult.SearchResultType

class NetworkDividerSearchResultJsonAdapter(moshi: Moshi): JsonAdapter<NetworkDividerSearchResult>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, or -1 for a name that is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "additionalBottomPadding", "deepLink")
    private val typeAdapter: JsonAdapter<SearchResultType> = moshi.adapter(SearchResultType::class.java, emptySet(), "type")
    /**
     * Uses the boxed Integer type, so a JSON null decodes to null instead of failing as a
     * primitive int would.
     */
    private val additionalBottomPaddingAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(),"additionalBottomPadding")
    private val deepLinkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deepLink")

    override fun fromJson(reader: JsonReader): NetworkDividerSearchResult {
        reader.beginObject()

        var type: SearchResultType? = null
        var additionalBottomPadding: Int? = null
        var deepLink: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws unexpectedNull at once; a later duplicate key replaces
                // an earlier value.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> additionalBottomPadding = additionalBottomPaddingAdapter.fromJson(reader)
                2 -> deepLink = deepLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink", "deepLink", reader)
            }
        }

        reader.endObject()
        // A missing type or deepLink throws missingProperty; a missing additionalBottomPadding is
        // left as null.
        return NetworkDividerSearchResult(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            additionalBottomPadding = additionalBottomPadding,
            deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkDividerSearchResult?) {
        if (value == null) {
            // Callers that need to write null must wrap the adapter with nullSafe(), which handles
            // null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("additionalBottomPadding")
        // A null padding is passed on to the writer, whose serializeNulls setting decides whether
        // the name and the null are written out.
        additionalBottomPaddingAdapter.toJson(writer, value.additionalBottomPadding)
        writer.name("deepLink")
        deepLinkAdapter.toJson(writer, value.deepLink)
        writer.endObject()
    }

    override fun toString(): String {
        // 48 = 21 + 26 + 1, the exact length of the result.
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(")
        sb.append("NetworkDividerSearchResult")
        sb.append(')')
        return sb.toString()
    }
}
