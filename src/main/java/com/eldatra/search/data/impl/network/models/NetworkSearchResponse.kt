/*
 * Describes the top-level search response that Moshi decodes from JSON. It holds a map from
 * SearchResultType to a data source, an optional feedback switch, named boolean flags, a result
 * count and a list of NetworkSearchResult items. All fields except resultsCount are nullable, so a
 * response may leave them out. Each item in results is a NetworkSearchResult, and
 * NetworkSearchResultJsonAdapter chooses its subtype from the item's "type" string. The companion
 * object only builds sample values when the class is initialized.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonClass
import searchresult.SearchResultType

/**
 * Moshi code generation makes an adapter for this class. Because resultsCount is a non-nullable
 * Int with no default, that adapter fails on JSON where the count is missing or null, while the
 * other four properties simply become null. Nothing in this class compares resultsCount with the
 * size of results.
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
     * The companion object exists to hold the init block below. Kotlin runs that block once, when
     * NetworkSearchResponse is first initialized, so the sample objects are built at that point
     * and not once per response.
     */
    companion object {
        /**
         * The first map pairs four result types (play tile, brand, brand grid and shop tile) with
         * a data source named "ALGORITHM". This is the same shape dataSources has in a decoded
         * response: keys are SearchResultType values, not strings.
         */
        init {
            // Builds sample search data; the values are not kept.
            mapOf(
                SearchResultType.FETCH_PLAY_TILE to NetworkDataSource(
                    name = "ALGORITHM"
                ),
                SearchResultType.BRAND_RESULT to NetworkDataSource(
                    name = "ALGORITHM"
                ),
                SearchResultType.BRAND_GRID_RESULT to NetworkDataSource(
                    name = "ALGORITHM"
                ),
                SearchResultType.SHOP_TILE to NetworkDataSource(
                    name = "ALGORITHM"
                )
            )
            // Sample of the flags shape: arbitrary string keys, each mapped to true or false, as
            // in the flags property.
            mapOf("flag1" to true, "flag2" to false)
            // Gives one sample for each result shape. Brand and lexical brand results share
            // NetworkBrandSearchResult and differ only by type. Lexical offers carry a null score
            // and semantic offers a float score such as 1.048596. The grid nests full brand
            // results and passes null there for matchTypes, clubIds and offerIds, so those fields
            // accept null. The divider has a null additionalBottomPadding. Grid and header take
            // their detail as result, while the other types use resultDetail. The shop tile nests
            // a NetworkShopResultDetail with its merchant.
            listOf(
                NetworkPlaySearchResult(
                    type = SearchResultType.FETCH_PLAY_TILE,
                    additionalBottomPadding = 12,
                    deepLink = "deeplink",
                    resultDetail = NetworkPlayResultDetail(
                        title = "title",
                        highlightColor = "highlightColor",
                        subtitle = "subTitle",
                        imageUrl = "imageUrl",
                        points = 1000
                    )
                ),
                NetworkBrandSearchResult(
                    type = SearchResultType.BRAND_RESULT,
                    deepLink = "deeplink",
                    additionalBottomPadding = 12,
                    matchTypes = listOf("matchType1", "matchType2"),
                    resultDetail = NetworkBrandResultDetail(
                            id = "id",
                            name = "name",
                            logoUrl = "logoUrl",
                            category = "category",
                            categoryCode = "categoryCode",
                            clubIds = emptySet(),
                            topBrand = false,
                            mobileFlyIn = false,
                            favorite = false,
                            favoriteRank = null,
                            romanceText = "romanceText",
                            popularityRank = null,
                            pointsPerDollar = null,
                            cpgId = "cpgId",
                            brandCode = "brandCode",
                            boost = null,
                            offerIds = emptyList(),
                        )
                ),
                NetworkBrandSearchResult(
                    type = SearchResultType.BRAND_LEXICAL_RESULT,
                    deepLink = "deeplink",
                    additionalBottomPadding = 12,
                    matchTypes = listOf("matchType1", "matchType2"),
                    resultDetail = NetworkBrandResultDetail(
                            id = "id2",
                            name = "name2",
                            logoUrl = "logoUrl",
                            category = "category",
                            categoryCode = "categoryCode",
                            clubIds = emptySet(),
                            topBrand = false,
                            mobileFlyIn = false,
                            favorite = false,
                            favoriteRank = null,
                            romanceText = "romanceText",
                            popularityRank = null,
                            pointsPerDollar = null,
                            cpgId = "cpgId",
                            brandCode = "brandCode",
                            boost = null,
                            offerIds = emptyList(),
                        )
                ),
                NetworkBrandGridSearchResult(
                    type = SearchResultType.BRAND_GRID_RESULT,
                    deepLink = "deeplink",
                    additionalBottomPadding = 0,
                    result = NetworkBrandGridResultDetail(
                        brands = listOf(
                            NetworkBrandSearchResult(
                                type = SearchResultType.BRAND_RESULT,
                                deepLink = "deeplink",
                                additionalBottomPadding = 0,
                                matchTypes = null,
                                resultDetail = NetworkBrandResultDetail(
                                        id = "id",
                                        name = "name",
                                        logoUrl = "logoUrl",
                                        category = "category",
                                        categoryCode = "categoryCode",
                                        clubIds = null,
                                        topBrand = false,
                                        mobileFlyIn = false,
                                        favorite = false,
                                        favoriteRank = null,
                                        romanceText = "romanceText",
                                        popularityRank = null,
                                        pointsPerDollar = null,
                                        cpgId = "cpgId",
                                        brandCode = "brandCode",
                                        boost = null,
                                        offerIds = null,
                                    )
                            )
                        )
                    )
                ),
                NetworkDividerSearchResult(
                    type = SearchResultType.DIVIDER,
                    deepLink = "deepLink",
                    additionalBottomPadding = null
                ),
                NetworkOfferSearchResult(
                    type = SearchResultType.OFFER_LEXICAL_RESULT,
                    deepLink = "deepLink",
                    additionalBottomPadding = 12,
                    score = null,
                    resultDetail = NetworkOfferResultDetail(
                        id = "id"
                    )
                ),
                NetworkHeaderSearchResult(
                    type = SearchResultType.HEADER,
                    deepLink = "deepLink",
                    additionalBottomPadding = null,
                    result = NetworkHeaderResultDetail(
                        title = "Title"
                    )
                ),
                NetworkOfferSearchResult(
                    type = SearchResultType.OFFER_SEMANTIC_RESULT,
                    deepLink = "deepLink",
                    additionalBottomPadding = 12,
                    score = 1.048596f,
                    resultDetail = NetworkOfferResultDetail(
                        id = "id",
                    )
                ),
                NetworkShopSearchResult(
                    type = SearchResultType.SHOP_TILE,
                    deepLink = "deepLink",
                    additionalBottomPadding = 12,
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
