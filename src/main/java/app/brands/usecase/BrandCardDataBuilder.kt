package app.brands.usecase

import app.brandcard.BrandCardData
import app.brandcard.BrandCardFlags
import flows.firstOrEmpty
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
            id = detail.id,
            name = detail.name,
            logoUrl = detail.logoUrl,
            category = detail.category,
            categoryCode = detail.categoryCode,
            topBrand = detail.topBrand,
            mobileFlyIn = detail.mobileFlyIn,
            favoriteRank = detail.favoriteRank,
            romanceText = detail.romanceText,
            popularityRank = detail.popularityRank,
            clubIds = detail.clubIds,
            pointsPerDollar = detail.pointsPerDollar,
            boost = detail.boost
        ).apply {
            items.addAll(offers)
        }
        val pointsPerDollar = useCase.pointsPerDollarUseCase.formatPointsPerDollar(detail.pointsPerDollar)
        val brandCardData = BrandCardData(
            brandId = detail.id,
            brandName = detail.name,
            brandImage = detail.logoUrl,
            brandRank = detail.popularityRank,
            pointsPerDollarValue = detail.pointsPerDollar ?: 0,
            pointsPerDollarText = pointsPerDollar,
            offerCount = brand.items.size,
            searchData = BrandCardFlags(
                name = detail.name,
                category = detail.category,
                romanceText = detail.romanceText
            ),
            brand = brand
        )
        // The top and tiny offers read the brand's items, so they must run after the offers
        // are added.
        val mainOffer = brandCardData.getTopOffer()
        val secondaryOffer = brandCardData.getTinyOffer()
        val mainOfferCard = mainOffer?.let { useCase.buildTinyOfferPair.mapToOfferCard(it) }
        val secondaryOfferCard = secondaryOffer?.let { useCase.buildTinyOfferPair.mapToOfferCard(it) }
        // Offer cards are attached to a copy because they depend on the card data built just
        // above; the pair needs both cards.
        return brandCardData.withTinyOfferPair(
            if (mainOfferCard != null && secondaryOfferCard != null) Pair(mainOfferCard, secondaryOfferCard) else null
        )
    }
}
