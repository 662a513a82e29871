package mapper

import app.brandcard.BrandCardData
import app.brandcard.BrandCardFlags
import app.brands.usecase.PointsPerDollarUseCase
import app.search.usecases.OfferCardDataMapper
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand

/**
 * Maps a brand with its offers (MapOffersToBrandsUseCase's result) to the card the brand search
 * landing shows, by the same rules as BrandCardDataBuilder: points per dollar text, offer count and
 * the top/tiny offer pair.
 */
class OfferBrandCardMapper(
    private val pointsPerDollarUseCase: PointsPerDollarUseCase,
    private val offerCardDataMapper: OfferCardDataMapper,
) {
    fun map(brand: RawPartnerBrand): BrandCardData {
        // A missing points per dollar becomes 0 as the value, while the text is formatted from the
        // null itself; only Offer items are counted.
        val brandCardData = BrandCardData(
            brandId = brand.id,
            brandName = brand.name,
            brandImage = brand.logoUrl,
            brandRank = brand.popularityRank,
            pointsPerDollarValue = brand.pointsPerDollar ?: 0,
            pointsPerDollarText = pointsPerDollarUseCase.formatPointsPerDollar(brand.pointsPerDollar),
            offerCount = brand.items.filterIsInstance<Offer>().size,
            searchData = BrandCardFlags(name = brand.name, category = brand.category, romanceText = brand.romanceText),
            brand = brand,
        )
        // The tiny pair is set only when both a top and a tiny offer exist; otherwise the card is
        // returned without the pair.
        val mainOffer = brandCardData.getTopOffer() ?: return brandCardData
        val secondaryOffer = brandCardData.getTinyOffer() ?: return brandCardData
        return brandCardData.withTinyOfferPair(
            Pair(offerCardDataMapper.mapToOfferCard(mainOffer), offerCardDataMapper.mapToOfferCard(secondaryOffer))
        )
    }
}
