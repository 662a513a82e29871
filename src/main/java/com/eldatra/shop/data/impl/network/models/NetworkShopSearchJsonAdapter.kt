package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for NetworkShopSearch. Both fields may be absent or null.
 */
public class NetworkShopSearchJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkShopSearch>() {
    private val options: JsonReader.Options = JsonReader.Options.of("placeholder", "zeroKeywordMerchantIds")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "placeholder")

    /**
     * A null list reads as null and an empty array as an empty list, so callers must handle both.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "zeroKeywordMerchantIds")

    public override fun fromJson(reader: JsonReader): NetworkShopSearch {
        var placeholder: String? = null
        var zeroKeywordMerchantIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> placeholder = nullableStringAdapter.fromJson(reader)
                // A missing key also leaves zeroKeywordMerchantIds null, not empty. The element
                // values are not checked here.
                1 -> zeroKeywordMerchantIds = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, so fields added by the server do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkShopSearch(placeholder = placeholder, zeroKeywordMerchantIds = zeroKeywordMerchantIds)
    }

    public override fun toJson(writer: JsonWriter, value_: NetworkShopSearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null field is written as an explicit null only if the writer serializes nulls.
        // Otherwise both the name and the value are left out.
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value_.placeholder)
        writer.name("zeroKeywordMerchantIds")
        nullableListOfStringAdapter.toJson(writer, value_.zeroKeywordMerchantIds)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(NetworkShopSearch)"
}
