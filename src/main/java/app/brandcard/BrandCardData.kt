/*
 * Holds one brand card's data and derives from its RawPartnerBrand the search text, boost tier and
 * label, and up to two featured offers. The top offer is the highest-ranked Offer in brand.items,
 * and the tiny offer is the highest-ranked of the rest. Both are computed lazily, once per
 * instance, and the impression id and level read only these two values.
 */
package app.brandcard

import app.boost3.BoostTier
import app.offers6.TinyOfferCardData
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import kotlin.Pair

data class BrandCardData(
    val brandId: String,
    val brandName: String?,
    val brandImage: String?,
    val brandRank: Int? = null,
    val pointsPerDollarValue: Int,
    val pointsPerDollarText: String? = null,
    val offerCount: Int = 0,
    val searchData: BrandCardFlags,
    val brand: RawPartnerBrand,
    val tinyOfferPair: Pair<TinyOfferCardData,TinyOfferCardData>? = null
) {
    companion object {
        val EMPTY = BrandCardData(
            brandId = "",
            brandName = null,
            brandImage = null,
            pointsPerDollarValue = 0,
            searchData = BrandCardFlags.EMPTY,
            brand = RawPartnerBrand.EMPTY
        )
    }

    /**
     * Lowercased normalized name; null when the flags carry no name.
     */
    val searchText: String? = searchData.normalizedName?.lowercase()
    /**
     * Without a boost the tier falls back to BoostTier.NONE, while the label stays null.
     */
    val brandBoostType: BoostTier  = brand.boost?.tier ?: BoostTier.NONE
    val brandBoostLabel: String? = brand.boost?.rate

    val topOfferLazy = lazy { cheapestOffer(brand.items.filterIsInstance<Offer>()) }
    val tinyOfferLazy = lazy {
        getTopOffer()?.let {
            // Drops offers equal to the top one, so a brand with one offer, or only copies of it,
            // has no tiny offer.
            cheapestOffer(brand.items.filterIsInstance<Offer>().filterNot { offer -> offer == it })
        }
    }


    // Picks the first offer with the highest rank; a missing rank counts as 0.0.
    private fun cheapestOffer(items: List<Offer>) =
        items.takeIf(List<Offer>::isNotEmpty)?.maxByOrNull { it.rank ?: 0.0 }

    /**
     * Builds a fresh instance, so the lazy offers are computed again on it.
     */
    fun withTinyOfferPair(tinyOfferPair: Pair<TinyOfferCardData,TinyOfferCardData>?) = BrandCardData(
        brandId = brandId,
        brandName = brandName,
        brandImage = brandImage,
        brandRank = brandRank,
        pointsPerDollarValue = pointsPerDollarValue,
        pointsPerDollarText = pointsPerDollarText,
        offerCount = offerCount,
        searchData = searchData,
        brand = brand,
        tinyOfferPair = tinyOfferPair
    )


    fun getTopOffer() = topOfferLazy.value

    fun getTinyOffer() = tinyOfferLazy.value

    fun buildImpressionId() = buildString {
        append("brand_impression_")
        append(brandId)
        append("_")
        // Example: brandId "b1", top "o1", tiny "o2" gives brand_impression_b1_o1_o2; with no
        // offers the literal "offerId" fills the top slot.
        append(getTopOffer()?.id ?:"offerId")
        getTinyOffer()?.let { append("_"); append(it.id) }
    }

    /**
     * 2 with two offers, 1 with only a top offer, 0 with none.
     */
    fun getImpressionLevel(): Int {
        return when {
            getTinyOffer() != null -> 2
            getTopOffer() != null -> 1
            else -> 0}
    }

}
