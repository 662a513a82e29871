/*
 * Loads brands for a search type, attaches each current offer to every brand it names as related,
 * and returns the brands ordered by popularity rank. getBrandsByType picks the source and turns a
 * null result into an empty list; invoke indexes brands by id so offers can find them.
 */
package app.brands.usecase

import app.offers.sync.OfferRepository
import app.repos.continuations.BrandsRepository
import com.eldatra.search.data.api.models.SearchType
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import kotlinx.coroutines.flow.firstOrNull

class MapOffersToBrandsUseCase(
    private val brandsRepository: BrandsRepository,
    private val offerRepository: OfferRepository
) {

    class BrandRankComparator : Comparator<RawPartnerBrand> {
        override fun compare(o1: RawPartnerBrand?, o2: RawPartnerBrand?): Int {
            // Because compareValues ranks null lowest, brands without a popularity rank sort
            // first.
            return compareValues(o1?.popularityRank, o2?.popularityRank)
        }

    }

    suspend fun getBrandsByType(type: SearchType, query: String): List<RawPartnerBrand> {
        return when(type) {
            SearchType.FAVORITES -> brandsRepository.rawPartnerBrandDao.getFavorites()
            SearchType.ALL -> brandsRepository.rawPartnerBrandDao.getAll()
            SearchType.BY_CATEGORY -> brandsRepository.getBrandsByCategoryName(query)
        } ?: emptyList()
    }

    suspend fun invoke(type: SearchType, brandCategoryName: String): List<RawPartnerBrand> {
        val brands = getBrandsByType(type, brandCategoryName)
        // Brands sharing an id collapse to the last one, so duplicates drop out of the result.
        val brandMap = brands.associateBy { it.id }
        // An empty or null offer emission attaches nothing, and related ids with no matching brand
        // are skipped.
        offerRepository.getOffers().firstOrNull()?.forEach { offer ->
            offer.relatedBrands?.forEach { brandId ->
                brandMap[brandId]?.items?.add(offer)
            }
        }
        return brandMap.values.sortedWith(BrandRankComparator())
    }
}
