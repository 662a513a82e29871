package app.brands.usecase

import app.brandcard.BrandCardData
import app.brandcard.BrandCardFlags
import app.coroutines2.firstOrEmpty
import app.search2.BrandResultDetail
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import kotlinx.coroutines.yield

class BrandCardDataBuilder(
    private val useCase: BrandCardDataUseCase,
    private val detail: BrandResultDetail
) {

    suspend fun build(): BrandCardData {
        // An empty offer list still builds a card, with offersCount 0 and no offer cards.
        val offers = useCase.offerRepository.getOffersByIds(detail.offerIds).firstOrEmpty()
        // Gives other coroutines a chance to run before the mapping below
        yield()
        val brand = RawPartnerBrand(
            brandId = detail.brandId,
            brandName = detail.brandName,
            logoUrl = detail.logoUrl,
            category = detail.category,
            categoryCode = detail.categoryCode,
            topBrand = detail.topBrand,
            mobileFlyIn = detail.mobileFlyIn,
            favoriteRank = detail.favoriteRank,
            romanceLabel = detail.romanceText,
            popularityRank = detail.popularityRank,
            clubIds = detail.clubIds,
            pointsPerDollar = detail.pointsPerDollar,
            boost = detail.boost
        ).apply {
            items.addAll(offers)
        }
        val pointsPerDollar = useCase.pointsPerDollarUseCase.formatPointsPerDollar(detail.pointsPerDollar)
        val brandCardData = BrandCardData(
            brandId = detail.brandId,
            brandName = detail.brandName,
            brandLogoUrl = detail.logoUrl,
            popularityRank = detail.popularityRank,
            pointsPerDollar = detail.pointsPerDollar ?: 0,
            formattedPointsPerDollar = pointsPerDollar,
            offersCount = brand.items.size,
            flags = BrandCardFlags(
                brandName = detail.brandName,
                category = detail.category,
                romanceText = detail.romanceText
            ),
            brand = brand
        )
        // mainOffer and secondaryOffer read the brand's items, so they must run after the offers
        // are added.
        val mainOffer = brandCardData.mainOffer()
        val secondaryOffer = brandCardData.secondaryOffer()
        val mainOfferCard = mainOffer?.let { useCase.buildTinyOfferPair.mapToOfferCard(it) }
        val secondaryOfferCard = secondaryOffer?.let { useCase.buildTinyOfferPair.mapToOfferCard(it) }
        // Offer cards are attached through copy because they depend on the card data built just
        // above.
        return brandCardData.copy(
            offerCards = Pair(mainOfferCard, secondaryOfferCard)
        )
    }
}
