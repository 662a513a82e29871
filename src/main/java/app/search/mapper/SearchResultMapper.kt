package app.search.mapper

import app.search2.BrandResultDetail
import app.search2.BrandSearchResult
import com.eldatra.search.data.impl.network.models.NetworkBrandSearchResult
import searchresult.SearchResultType

/**
 * Maps search results from the wire models (DefaultSearchRepository calls it): the brand result
 * and the card type, which is the same enum on both sides.
 */
internal object SearchResultMapper {
    /**
     * This is an identity mapping, because the wire and app models share the SearchResultType
     * enum. It stays a separate step so the brand mapper converts its type through it rather than
     * copying the field directly.
     */
    fun toCardType(networkType: SearchResultType): SearchResultType = networkType

    /** Missing lists become empty, a missing bottom padding 0 (as the repository's other results). */
    fun toBrandSearchResult(response: NetworkBrandSearchResult): BrandSearchResult =
        BrandSearchResult(
            resultDetail = response.resultDetail.let { detail ->
                BrandResultDetail(
                    id = detail.id,
                    name = detail.name,
                    logoUrl = detail.logoUrl,
                    category = detail.category,
                    categoryCode = detail.categoryCode,
                    topBrand = detail.topBrand,
                    mobileFlyIn = detail.mobileFlyIn,
                    clubIds = detail.clubIds.orEmpty(),
                    favorite = detail.favorite,
                    favoriteRank = detail.favoriteRank,
                    romanceText = detail.romanceText,
                    popularityRank = detail.popularityRank,
                    pointsPerDollar = detail.pointsPerDollar,
                    cpgId = detail.cpgId,
                    brandCode = detail.brandCode,
                    boost = detail.boost,
                    offerIds = detail.offerIds.orEmpty(),
                )
            },
            matchTypes = response.matchTypes.orEmpty(),
            type = toCardType(response.type),
            deepLink = response.deepLink,
            additionalBottomPadding = response.additionalBottomPadding ?: 0,
        )
}
