/*
 * Reads and writes a NetworkShopResultDetail as a JSON object with four required fields: imageUrl,
 * title and subTitle as strings, and primaryMerchant as a nested NetworkShopMerchant. fromJson
 * walks the object key by key and matches each name against a fixed option list. It keeps each
 * value in a local and builds the result only after endObject, once every field has been seen.
 * toJson writes the same four names in a fixed order and hands each value to an adapter taken from
 * the Moshi instance at construction.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.collect.Strings

class NetworkShopResultDetailJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkShopResultDetail>() {

    /**
     * The position of each name here is the branch number that selectName returns in fromJson, so
     * reordering these strings means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "imageUrl",
        "title",
        "subTitle",
        "primaryMerchant"
    )
    /**
     * One String adapter is reused for all three string fields, even though it is requested under
     * the name imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")
    private val primaryMerchantAdapter: JsonAdapter<NetworkShopMerchant> =
        moshi.adapter(NetworkShopMerchant::class.java, emptySet(), "primaryMerchant")

    override fun fromJson(reader: JsonReader): NetworkShopResultDetail {
        var imageUrl: String? = null
        var title: String? = null
        var subTitle: String? = null
        var primaryMerchant: NetworkShopMerchant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here at once, while a key that never
                    // appears is caught later by missingProperty; a repeated key simply overwrites
                    // the earlier value.
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    if (subTitle == null) {
                        throw Util.unexpectedNull("subTitle", "subTitle", reader)
                    }
                }
                3 -> {
                    primaryMerchant = primaryMerchantAdapter.fromJson(reader)
                    if (primaryMerchant == null) {
                        throw Util.unexpectedNull(
                            "primaryMerchant",
                            "primaryMerchant",
                            reader
                        )
                    }
                }
            }
        }
        // Required fields are checked only after endObject, because a key can appear anywhere in
        // the object; for example, an object holding only title and subTitle fails on imageUrl,
        // the first missing field checked.
        reader.endObject()
        return NetworkShopResultDetail(
            imageUrl = imageUrl ?: throw Util.missingProperty(
                "imageUrl",
                "imageUrl",
                reader
            ),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subTitle", reader),
            primaryMerchant = primaryMerchant ?: throw Util.missingProperty(
                "primaryMerchant",
                "primaryMerchant", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkShopResultDetail?) {
        // Writing has no nullable path: a null value throws, so callers that need to write null
        // must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("primaryMerchant")
        primaryMerchantAdapter.toJson(writer, value_.primaryMerchant)
        writer.endObject()
    }

    override fun toString(): String =
        Strings.decrypt(45, "GeneratedJsonAdapter(NetworkShopResultDetail)", "toString(...)")
}
