/*
 * Reads and writes NetworkBrandSearchResult as a JSON object through Moshi, giving each field to
 * its own adapter, which it gets from the Moshi instance when the adapter is built. fromJson goes
 * through the object's names once and matches each against the options table by index. It keeps
 * the values in local variables and builds the result only after the closing brace, so the order
 * of fields in the JSON does not matter. toJson writes the same five keys in a fixed order.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import searchresult.SearchResultType

class NetworkBrandSearchResultJsonAdapter(moshi: Moshi
): JsonAdapter<NetworkBrandSearchResult>() {

    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * "type" through 4 for "result", and -1 for any name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "additionalBottomPadding", "deepLink", "matchTypes", "result")
    private val typeAdapter: JsonAdapter<SearchResultType> = moshi.adapter(
        SearchResultType::class.java, emptySet(),"type")
    private val additionalBottomPaddingAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "additionalBottomPadding")
    private val deepLinkAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deepLink")
    /**
     * Built from the parameterized type List<String>, so the elements are read as strings; a JSON
     * null leaves matchTypes null.
     */
    private val matchTypesAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "matchTypes")
    /**
     * This adapter reads the value under the JSON key "result" (options index 4), which fills the
     * resultDetail property.
     */
    private val resultDetailAdapter: JsonAdapter<NetworkBrandResultDetail> =
        moshi.adapter(NetworkBrandResultDetail::class.java, emptySet(), "resultDetail")

    override fun fromJson(reader: JsonReader): NetworkBrandSearchResult {
        reader.beginObject()

        var type: SearchResultType? = null
        var additionalBottomPadding: Int? = null
        var deepLink: String? = null
        var matchTypes: List<String>? = null
        var resultDetail: NetworkBrandResultDetail? = null

        // A repeated name overwrites the earlier value, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name has to be consumed before its value can be skipped;
                    // together the two calls leave the reader at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails here with unexpectedNull, while
                // a field that never appears is caught after the loop by missingProperty.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> additionalBottomPadding = additionalBottomPaddingAdapter.fromJson(reader)
                2 -> deepLink = deepLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLink", "deepLink", reader)
                3 -> matchTypes = matchTypesAdapter.fromJson(reader)
                4 -> resultDetail = resultDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultDetail", "result", reader)
            }
        }

        reader.endObject()
        // type, deepLink and resultDetail throw if they are still null; additionalBottomPadding
        // and matchTypes may be absent and pass through as null.
        return NetworkBrandSearchResult(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            additionalBottomPadding = additionalBottomPadding,
            deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader),
            matchTypes = matchTypes,
            resultDetail = resultDetail ?: throw Util.missingProperty("resultDetail", "result", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkBrandSearchResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("additionalBottomPadding")
        additionalBottomPaddingAdapter.toJson(writer, value.additionalBottomPadding)
        writer.name("deepLink")
        deepLinkAdapter.toJson(writer, value.deepLink)
        writer.name("matchTypes")
        matchTypesAdapter.toJson(writer, value.matchTypes)
        writer.name("result")
        resultDetailAdapter.toJson(writer, value.resultDetail)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length: 21 characters for the prefix, 24 for the class name and 1 for
        // the closing parenthesis.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(")
        sb.append("NetworkBrandSearchResult")
        sb.append(')')
        return sb.toString()
    }
}
