/*
 * Serves brand screens from three sources: local DAOs, the offer cache and the rewards API. Brand
 * details come from the network, and offers are then attached by filtering cached offers. Category
 * lookups rebuild the category-to-brands grouping from stored rows on every call. Partner brands
 * for an offer are matched by id against the offer's related codes and ids.
 */
package app.repos.continuations

import android.content.SharedPreferences
import api.rewards.RewardsApi
import app.apiHelper.NetworkCall
import app.brand.dao.RawBrandCategoryDao
import app.brand.dao.RawPartnerBrandDao
import app.coroutines2.firstOrEmpty
import app.offers.model2.NewOffer
import app.offers.sync.OfferRepository
import brand.localized.BrandCategoryItem
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

class BrandsRepository internal constructor(
    val rewardsService: RewardsApi,
    val encryptedService: RewardsApi,
    val offerRepository: OfferRepository,
    internal val rawPartnerBrandDao: RawPartnerBrandDao,
    val rawBrandCategoryDao: RawBrandCategoryDao,
    val sharedPreferences: SharedPreferences
) {
    suspend fun getBrandDetails(
        brandId: String,
        userId: String?,
    ): BrandDetailResponse? {
        // Without a user id no request is made, and the caller gets null.
        if (userId == null) return null
        return NetworkCall<BrandDetailResponse>().makeSuspendCall {
            rewardsService.getBrandDetail("/brands/$brandId/$userId")
        }.data?.apply {
            // This runs only when the response carried data. Offers are matched by brand id
            // against each cached offer's relatedBrands.
            offers = getOffersByCategory(brandId)
        }
    }

    suspend fun getBrandsByCategoryName(name: String): List<RawPartnerBrand>? {
        val rawPartnerBrands = rawPartnerBrandDao.getAll()
        val rawBrandCategories = rawBrandCategoryDao.fetchAll()

        val brands = rawPartnerBrands ?: emptyList()

        // groupBy only returns null as a key if that is one of the values.
        val groupedBrands = brands.groupBy { it.categoryCode }

        // Brands that have a category code are looked up by code. The cast narrows the key type
        // once the null key has been dropped.
        val categoryCodeToBrands = groupedBrands.filterKeys { it != null } as Map<String, List<RawPartnerBrand>>
        // Brands with no code fall back to their raw category name. Brands that have neither a
        // code nor a category end up under the null key.
        val rawCategoryToBrands = (groupedBrands[null] ?: emptyList()).groupBy { it.category }

        val brandCategoryItems = mutableListOf<BrandCategoryItem>()
        rawBrandCategories?.forEach { brandCategory ->
            val rawBrandsToAdd = mutableListOf<RawPartnerBrand>()
            rawBrandsToAdd.addAll(categoryCodeToBrands[brandCategory.code] ?: emptyList())

            val name = brandCategory.name
            // Each brand sits in exactly one group, by code or by name, so no brand is added twice
            // to one category.
            rawBrandsToAdd.addAll(rawCategoryToBrands[name] ?: emptyList())

            // Lastly, we need to include any remaining "No category" brands within this account
            // into Groceries
            if (name == "Grocery") {
                // Example: brand A (code G1), brand B (no code, category Grocery) and brand C
                // (neither) all land in the G1 "Grocery" item, in the order A, B, C.
                rawBrandsToAdd.addAll(rawCategoryToBrands[null] ?: emptyList())
            }

            if (rawBrandsToAdd.isNotEmpty()) {
                brandCategoryItems.add(
                    BrandCategoryItem(
                        brandCategory.id,
                        name ?: "Grocery",
                        rawBrandsToAdd,
                        brandCategory.iconUrl ?: ""
                    )
                )
            }
        }

        // Only an exact, case-sensitive name match is returned. The sort decides which item wins
        // when names repeat. Null comes back when nothing matches.
        return brandCategoryItems.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) {
            it.name
        }).firstOrNull {
            it.name == name
        }?.brands
    }

    /**
     * Each call fetches offers from local cache and keeps those related to the given brand.
     */
    suspend fun getOffersByCategory(brandName: String): List<Offer> {
        val offers = firstOrEmpty(offerRepository.getCachedOffers())
        return offers.filter { offer ->
            offer.relatedBrands?.contains(brandName) == true
        }
    }

    /**
     * Method to get the list of partner brand for offer
     */
    suspend fun filterPartnerBrands(partnerOffer: NewOffer): List<RawPartnerBrand> {
        val rawPartnerBrands = rawPartnerBrandDao.getAll()
        // A brand is kept when its non-null id appears in the offer's related codes or related
        // ids. A null list counts as no match.
        return rawPartnerBrands.filter {
            val brandId = it.id
            brandId != null && (partnerOffer.relatedBrandCodes?.contains(
                brandId
            ) == true || partnerOffer.relatedBrandIds?.contains(
                brandId
            ) == true)
        }
    }
}
