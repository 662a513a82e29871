package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass
import searchresult.SearchResultType

/**
 * Wire model for one search response. Only resultsCount is required; dataSources, enableFeedback,
 * flags and results may each be null when the field is absent or sent as null.
 */
@JsonClass(generateAdapter = true)
data class NetworkSearchResponse(
    val dataSources: Map<SearchResultType, NetworkDataSource>?,
    val enableFeedback: Boolean?,
    val flags: Map<String, Boolean>?,
    val resultsCount: Int,
    val results: List<NetworkSearchResult>?
) {
    /**
     * The companion object exists only to hold the init block below, which runs once when the
     * companion is first loaded.
     */
    companion object {
        /**
         * Each expression here is built and then dropped without being assigned, so the block
         * changes no state. Its only lasting effect is that the data classes it names, and any
         * adapters they pull in, are loaded during companion initialization.
         */
        init {
            // Builds sample search data; the values are not kept.
            mapOf(
                SearchResultType.FETCH_PLAY_TILE to NetworkDataSource(
                    dataSourceType = "ALGORITHM"
                ),
                SearchResultType.BRAND_RESULT to NetworkDataSource(
                    dataSourceType = "ALGORITHM"
                ),
                SearchResultType.BRAND_GRID_RESULT to NetworkDataSource(
                    dataSourceType = "ALGORITHM"
                ),
                SearchResultType.SHOP_TILE to NetworkDataSource(
                    dataSourceType = "ALGORITHM"
                )
            )
            // The flags map has the same shape as the flags field: flag names mapped to on or off.
            mapOf("flag1" to true, "flag2" to false)
            // This covers one instance of each result subtype the polymorphic adapter handles. It
            // also shows the nullable spots: matchTypes and the brand list and set may be null,
            // divider and header scores are null, and scoreNorm is null for the lexical offer but
            // set for the semantic one.
            listOf(
                NetworkPlaySearchResult(
                    type = SearchResultType.FETCH_PLAY_TILE,
                    score = 12,
                    deepLink = "deeplink",
                    resultDetail = NetworkPlayResultDetail(
                        title = "title",
                        highlightColor = "highlightColor",
                        subTitle = "subTitle",
                        imageUrl = "imageUrl",
                        numEntries = 1000
                    )
                ),
                NetworkBrandSearchResult(
                    type = SearchResultType.BRAND_RESULT,
                    deepLink = "deeplink",
                    score = 12,
                    matchTypes = listOf("matchType1", "matchType2"),
                    resultDetail = NetworkBrandResultDetail(
                        null,
                        999,
                        12345,
                        54321,
                        "id",
                        "name",
                        "logoUrl",
                        "category",
                        "categoryCode",
                        "romanceText",
                        "cpgId",
                        "brandCode",
                        emptyList(),
                        emptySet(),
                        false,
                        false,
                        false
                    )
                ),
                NetworkBrandSearchResult(
                    type = SearchResultType.BRAND_LEXICAL_RESULT,
                    deepLink = "deeplink",
                    score = 12,
                    matchTypes = listOf("matchType1", "matchType2"),
                    resultDetail = NetworkBrandResultDetail(
                        null,
                        999,
                        12345,
                        54321,
                        "id2",
                        "name2",
                        "logoUrl",
                        "category",
                        "categoryCode",
                        "romanceText",
                        "cpgId",
                        "brandCode",
                        emptyList(),
                        emptySet(),
                        false,
                        false,
                        false
                    )
                ),
                NetworkBrandGridSearchResult(
                    type = SearchResultType.BRAND_GRID_RESULT,
                    deepLink = "deeplink",
                    score = 0,
                    resultDetail = NetworkBrandGridResultDetail(
                        brandResults = listOf(
                            NetworkBrandSearchResult(
                                type = SearchResultType.BRAND_RESULT,
                                deepLink = "deeplink",
                                score = 0,
                                matchTypes = null,
                                resultDetail = NetworkBrandResultDetail(
                                    null,
                                    999,
                                    12345,
                                    54321,
                                    "id",
                                    "name",
                                    "logoUrl",
                                    "category",
                                    "categoryCode",
                                    "romanceText",
                                    "cpgId",
                                    "brandCode",
                                    null,
                                    null,
                                    false,
                                    false,
                                    false
                                )
                            )
                        )
                    )
                ),
                NetworkDividerSearchResult(
                    type = SearchResultType.DIVIDER,
                    deepLink = "deepLink",
                    score = null
                ),
                NetworkOfferSearchResult(
                    type = SearchResultType.OFFER_LEXICAL_RESULT,
                    deepLink = "deepLink",
                    score = 12,
                    scoreNorm = null,
                    resultDetail = NetworkOfferResultDetail(
                        id = "id"
                    )
                ),
                NetworkHeaderSearchResult(
                    type = SearchResultType.HEADER,
                    deepLink = "deepLink",
                    score = null,
                    resultDetail = NetworkHeaderResultDetail(
                        title = "Title"
                    )
                ),
                NetworkOfferSearchResult(
                    type = SearchResultType.OFFER_SEMANTIC_RESULT,
                    deepLink = "deepLink",
                    score = 12,
                    scoreNorm = 1.048596f,
                    resultDetail = NetworkOfferResultDetail(
                        id = "id",
                    )
                ),
                NetworkShopSearchResult(
                    type = SearchResultType.SHOP_TILE,
                    deepLink = "deepLink",
                    score = 12,
                    resultDetail = NetworkShopResultDetail(
                        imageUrl = "imageUrl",
                        title = "title",
                        subTitle = "subTitle",
                        primaryMerchant = NetworkShopMerchant(
                            id = "id",
                            name = "name",
                            iconUrl = "iconUrl",
                            awardDisplayText = "awardDisplayText",
                            categories = emptyList(),
                            strikethroughDisplayText = "strikethroughDisplayText"
                        )
                    )
                )
            )
        }
    }
}
