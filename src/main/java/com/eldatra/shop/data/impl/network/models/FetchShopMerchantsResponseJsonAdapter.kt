/*
 * Reads and writes FetchShopMerchantsResponse as a JSON object with five keys, each handled by its
 * own delegate adapter taken from the Moshi instance at construction. fromJson gathers each value
 * into a nullable local while scanning keys in any order, then checks the required ones only after
 * the object is closed. toJson writes all five keys in a fixed order and throws on a null
 * response.
 */
package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FetchShopMerchantsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchShopMerchantsResponse>() {
    /**
     * Key order here fixes the indexes selectName returns, so the when branches below must match
     * it: 0 is categories and 4 is headerUrl.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("categories", "merchants", "displayText", "search", "headerUrl")

    private val categoriesAdapter: JsonAdapter<List<NetworkFetchShopCategory>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkFetchShopCategory::class.java),
            emptySet<Annotation?>(),
            "categories",
        )

    private val merchantsAdapter: JsonAdapter<List<NetworkFetchShopMerchant>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NetworkFetchShopMerchant::class.java),
            emptySet<Annotation?>(),
            "merchants",
        )

    private val displayTextAdapter: JsonAdapter<NetworkDisplayText> =
        moshi.adapter(
            NetworkDisplayText::class.java,
            emptySet<Annotation?>(),
            "displayText",
        )

    private val searchAdapter: JsonAdapter<NetworkShopSearch?> =
        moshi.adapter(
            NetworkShopSearch::class.java,
            emptySet<Annotation?>(),
            "search",
        )

    private val headerUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation?>(), "headerUrl")

    override fun toString(): String =
        "GeneratedJsonAdapter(FetchShopMerchantsResponse)"

    override fun fromJson(reader: JsonReader): FetchShopMerchantsResponse {
        var categories: List<NetworkFetchShopCategory>? = null
        var merchants: List<NetworkFetchShopMerchant>? = null
        var displayText: NetworkDisplayText? = null
        var search: NetworkShopSearch? = null
        var headerUrl: String? = null

        reader.beginObject()

        while (reader.hasNext()) {

            // A key that appears twice overwrites the earlier value. Unknown keys (-1) are left
            // unread by selectName, so both the name and its value must be skipped.
            when (reader.selectName(options)) {

                0 ->
                    categories = categoriesAdapter.fromJson(reader)

                // An explicit JSON null for merchants fails here, during the scan, whereas a
                // missing key is only caught after endObject.
                1 ->
                    merchants =
                        merchantsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "merchants",
                                "merchants",
                                reader,
                            )

                2 ->
                    displayText =
                        displayTextAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "displayText",
                                "displayText",
                                reader,
                            )

                // For optional fields a JSON null and an absent key both leave the local null, so
                // the two cases cannot be told apart afterwards.
                3 ->
                    search = searchAdapter.fromJson(reader)

                4 ->
                    headerUrl = headerUrlAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required checks run in argument order: for {"categories": []}, merchants is tested
        // first, so the error names merchants although displayText is missing too.
        return FetchShopMerchantsResponse(
            categories = categories,
            merchants = merchants
                ?: throw Util.missingProperty("merchants", "merchants", reader),
            displayText =
                displayText
                    ?: throw Util.missingProperty("displayText", "displayText", reader),
            search = search,
            headerUrl = headerUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FetchShopMerchantsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Null optional fields still get their key written; whether that appears as a null value
        // depends on the writer's serializeNulls setting.
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)

        writer.name("merchants")
        merchantsAdapter.toJson(writer, value.merchants)

        writer.name("displayText")
        displayTextAdapter.toJson(writer, value.displayText)

        writer.name("search")
        searchAdapter.toJson(writer, value.search)

        writer.name("headerUrl")
        headerUrlAdapter.toJson(writer, value.headerUrl)
        writer.endObject()
    }
}
