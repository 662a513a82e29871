/*
 * Converts NetworkShopSearchResult to and from a JSON object and reads the nested "result" object
 * through a NetworkShopResultDetail adapter obtained from Moshi. fromJson collects fields in any
 * order and skips unknown keys. After endObject it checks that type, deepLink and result were all
 * present, while additionalBottomPadding may be absent or null. toJson writes the four keys in a
 * fixed order and passes a null padding to its Int adapter.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import searchresult.SearchResultType
import app.collect.Strings

class NetworkShopSearchResultJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkShopSearchResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "additionalBottomPadding",
        "deepLink",
        "result"
    )
    private val typeAdapter: JsonAdapter<SearchResultType> =
        moshi.adapter(SearchResultType::class.java, emptySet(), "type")
    /**
     * Int::class.javaObjectType requests the boxed Integer type, so this adapter can yield null
     * for a JSON null instead of rejecting it as a primitive int would.
     */
    private val additionalBottomPaddingAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "additionalBottomPadding")
    private val deepLinkAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deepLink")
    private val resultDetailAdapter: JsonAdapter<NetworkShopResultDetail> =
        moshi.adapter(NetworkShopResultDetail::class.java, emptySet(), "resultDetail")

    override fun fromJson(reader: JsonReader): NetworkShopSearchResult {
        var type: SearchResultType? = null
        var additionalBottomPadding: Int? = null
        var deepLink: String? = null
        var resultDetail: NetworkShopResultDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // There is no null check here because this is the only nullable property, so an
                // explicit null and an absent key both leave it null.
                1 -> {
                    additionalBottomPadding = additionalBottomPaddingAdapter.fromJson(reader)
                }
                2 -> {
                    deepLink = deepLinkAdapter.fromJson(reader)
                    if (deepLink == null) {
                        throw Util.unexpectedNull("deepLink", "deepLink", reader)
                    }
                }
                3 -> {
                    resultDetail = resultDetailAdapter.fromJson(reader)
                    if (resultDetail == null) {
                        // The error names both the Kotlin property and the JSON key, so a null
                        // "result" is reported as resultDetail with key result.
                        throw Util.unexpectedNull("resultDetail", "result", reader)
                    }
                }
            }
        }
        // Missing required keys are checked in constructor order after the whole object is
        // consumed; for example, an object with type and result but no deepLink fails on deepLink,
        // and any fault inside the nested result has already surfaced from the detail adapter.
        reader.endObject()
        return NetworkShopSearchResult(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            additionalBottomPadding = additionalBottomPadding,
            deepLink = deepLink ?: throw Util.missingProperty("deepLink", "deepLink", reader),
            resultDetail = resultDetail ?: throw Util.missingProperty(
                "resultDetail",
                "result", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkShopSearchResult?) {
        // A null input throws instead of writing JSON null, so wrap this adapter with nullSafe()
        // wherever a null search result must be serialized.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("additionalBottomPadding")
        additionalBottomPaddingAdapter.toJson(writer, value_.additionalBottomPadding)
        writer.name("deepLink")
        deepLinkAdapter.toJson(writer, value_.deepLink)
        // The property is written under "result", the same key fromJson reads, so the output reads
        // back through this adapter.
        writer.name("result")
        resultDetailAdapter.toJson(writer, value_.resultDetail)
        writer.endObject()
    }

    override fun toString(): String =
        Strings.decrypt(45, "GeneratedJsonAdapter(NetworkShopSearchResult)", "toString(...)")
}
