/*
 * Models one search reply: a data source per card type, a feedback switch, named boolean flags, a
 * stored result count and an ordered list of results of mixed kinds. The results list holds any
 * SearchResult implementation, so callers tell the kinds apart by their class or by their type
 * field. The companion keeps one fixed sample reply built from play, brand, brand grid, divider,
 * offer, header and shop results, which can be used wherever a filled reply is needed without a
 * real search.
 */
package app.search2

import searchresult.SearchResultType as CardType

import app.pendingresult.HexColor
import com.eldatra.search.data.api.models.DataSource
import kotlinx.collections.immutable.toImmutableList

/**
 * Because dataSources is a map keyed by card type, each type has at most one data source, and a
 * type with no key has no source; in the sample, the divider, header, offer, brand lexical and
 * semantic types have none. Looking up a flag name that is absent gives null rather than false, so
 * callers must pick their own default. The resultsCount field is stored as given and is never
 * computed from results, so the two can only be compared by the caller. Results keep list order,
 * which is the order the cards appear in.
 */
data class SearchResponse(
    val dataSources: Map<CardType, DataSource>,
    val enableFeedback: Boolean,
    val flags: Map<String, Boolean>,
    val resultsCount: Int,
    val results: List<SearchResult>,
) {
    /**
     * Holds the sample as a single val, so it is built once when the companion is first used and
     * then shared by every reader. Its maps and lists come from mapOf and listOf, so callers
     * cannot change them through these read-only types. Every nested value is a data class, which
     * means two readers comparing parts of the sample with equals get structural equality. The
     * sample therefore gives the same result on every call.
     */
    companion object {
        /**
         * The two top-level brand results differ in id and in type, one being a brand result and
         * the other a brand lexical result. The grid nests one brand result with empty match types
         * and zero padding. Both offer results share id "id" and deep link "deepLink" but differ
         * in type, lexical versus semantic, and in score, null versus 1.048596f. Their impression
         * tags still differ in the type segment, since the tag ignores score. Content cards use 12
         * bottom padding, while divider, header and grid use 0. The shop merchant's strikethrough
         * text is set here, though it may be null.
         */
        val sampleSearchResponse: SearchResponse =
            SearchResponse(
                dataSources = mapOf(
                    CardType.FETCH_PLAY_TILE to DataSource("ALGORITHM"),
                    CardType.BRAND_RESULT to DataSource("ALGORITHM"),
                    CardType.BRAND_GRID_RESULT to DataSource("ALGORITHM"),
                    CardType.SHOP_TILE to DataSource("ALGORITHM"),
                ),
                enableFeedback = false,
                flags = mapOf("flag1" to true, "flag2" to false),
                resultsCount = 8,
                results = listOf(
                    PlaySearchResult(
                        resultDetail = PlayResultDetail(
                            highlightColor = HexColor("highlightColor"),
                            imageUrl = "imageUrl",
                            points = 1000,
                            subtitle = "subTitle",
                            title = "title"
                        ),
                        additionalBottomPadding = 12,
                        type = CardType.FETCH_PLAY_TILE,
                        deepLink = "deeplink"
                    ),
                    BrandSearchResult(
                        resultDetail = BrandResultDetail(
                                id = "id",
                                name = "name",
                                logoUrl = "logoUrl",
                                category = "category",
                                categoryCode = "categoryCode",
                                topBrand = false,
                                mobileFlyIn = false,
                                clubIds = emptySet(),
                                favorite = false,
                                favoriteRank = null,
                                romanceText = "romanceText",
                                popularityRank = null,
                                pointsPerDollar = null,
                                cpgId = "cpgId",
                                brandCode = "brandCode",
                                boost = null,
                                offerIds = emptyList(),
                            ),
                        matchTypes = listOf("matchType1", "matchType2"),
                        type = CardType.BRAND_RESULT,
                        deepLink = "deeplink",
                        additionalBottomPadding = 12,
                    ),
                    BrandSearchResult(
                        resultDetail = BrandResultDetail(
                                id = "id2",
                                name = "name2",
                                logoUrl = "logoUrl",
                                category = "category",
                                categoryCode = "categoryCode",
                                topBrand = false,
                                mobileFlyIn = false,
                                clubIds = emptySet(),
                                favorite = false,
                                favoriteRank = null,
                                romanceText = "romanceText",
                                popularityRank = null,
                                pointsPerDollar = null,
                                cpgId = "cpgId",
                                brandCode = "brandCode",
                                boost = null,
                                offerIds = emptyList(),
                            ),
                        matchTypes = listOf("matchType1", "matchType2"),
                        type = CardType.BRAND_LEXICAL_RESULT,
                        deepLink = "deeplink",
                        additionalBottomPadding = 12,
                    ),
                    BrandGridSearchResult(
                        resultDetail = BrandGridResultDetail(
                            brands = listOf(BrandSearchResult(
                                resultDetail = BrandResultDetail(
                                id = "id",
                                name = "name",
                                logoUrl = "logoUrl",
                                category = "category",
                                categoryCode = "categoryCode",
                                topBrand = false,
                                mobileFlyIn = false,
                                clubIds = emptySet(),
                                favorite = false,
                                favoriteRank = null,
                                romanceText = "romanceText",
                                popularityRank = null,
                                pointsPerDollar = null,
                                cpgId = "cpgId",
                                brandCode = "brandCode",
                                boost = null,
                                offerIds = emptyList(),
                            ),
                                matchTypes = emptyList(),
                                type = CardType.BRAND_RESULT,
                                deepLink = "deeplink",
                                additionalBottomPadding = 0
                            ))
                        ),
                        type = CardType.BRAND_GRID_RESULT,
                        deepLink = "deeplink",
                        additionalBottomPadding = 0
                    ),
                    DividerSearchResult(
                        type = CardType.DIVIDER,
                        deepLink = "deepLink",
                        additionalBottomPadding = 0
                    ),
                    OfferSearchResult(
                        resultDetail = OfferResultDetail(id = "id"),
                        score = null,
                        type = CardType.OFFER_LEXICAL_RESULT,
                        deepLink = "deepLink",
                        additionalBottomPadding = 12
                    ),
                    HeaderSearchResult(
                        result = HeaderResultDetail(title = "Title"),
                        type = CardType.HEADER,
                        deepLink = "deepLink",
                        additionalBottomPadding = 0
                    ),
                    OfferSearchResult(
                        resultDetail = OfferResultDetail(id = "id"),
                        score = 1.048596f,
                        type = CardType.OFFER_SEMANTIC_RESULT,
                        deepLink = "deepLink",
                        additionalBottomPadding = 12
                    ),
                    ShopSearchResult(
                        type = CardType.SHOP_TILE,
                        deepLink = "deepLink",
                        additionalBottomPadding = 12,
                        resultDetail = ShopResultDetail(
                            imageUrl = "imageUrl",
                            subTitle = "subTitle",
                            title = "title",
                            primaryMerchant = ShopMerchant(
                                id = "id",
                                name = "name",
                                iconUrl = "iconUrl",
                                awardDisplayText = "awardDisplayText",
                                strikethroughDisplayText = "strikethroughDisplayText",
                                categories = emptyList<String>().toImmutableList()
                            )
                        )
                    )
                )
            )
    }
}
