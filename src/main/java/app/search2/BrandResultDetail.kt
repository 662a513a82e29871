package app.search2

import com.eldatra.brands.data.impl.network.models.NetworkBrandBoost

/**
 * Information for an individual brand result.
 *
 * @property favorite Denotes whether the user has favorited this brand.
 */
data class BrandResultDetail(
    val id: String,
    val name: String,
    val logoUrl: String,
    val category: String,
    val categoryCode: String,
    val topBrand: Boolean,
    val mobileFlyIn: Boolean,
    val clubIds: Set<String>,
    val favorite: Boolean,
    val favoriteRank: Int?,
    val romanceText: String,
    val popularityRank: Int?,
    val pointsPerDollar: Int?,
    val cpgId: String,
    val brandCode: String,
    val boost: NetworkBrandBoost?,
    val offerIds: List<String>
)
