/*
 * Carries one partner brand's id, display data, localized category, ranks, club ids, points per
 * dollar and optional network boost; every field except id may be null.
 */
package brand.localized

import com.eldatra.brands.data.impl.network.models.NetworkBrandBoost

data class LocalizedRawPartnerBrand(
    val id: String,
    val name: String?,
    val logoUrl: String?,
    val localizedCategory: String?,
    val categoryCode: String?,
    val favoriteRank: Int?,
    val romanceText: String?,
    val popularityRank: Int?,
    val clubIds: Set<String>?,
    val pointsPerDollar: Int?,
    val boost: NetworkBrandBoost?,
)
