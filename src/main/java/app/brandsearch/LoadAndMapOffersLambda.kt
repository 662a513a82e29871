package app.brandsearch

import app.timing.MetricTimer

/**
 * Loads brands with offers for the current search mode and term, maps them to cards, default-sorts
 * them and publishes them to queryState.
 */
class LoadAndMapOffersLambda(
    private val loadAndMapAllAccessBrands: BrandSearchViewModel,
) {
    suspend operator fun invoke() {
        val timer = MetricTimer(category = "brands", name = "search_load_time")
        timer.start()
        val featuredBrandsData = loadAndMapAllAccessBrands.mapOffersToBrandsUseCase.getBrandsWithOffers(
            searchMode = loadAndMapAllAccessBrands.searchArgs.searchType,
            brandQuery = loadAndMapAllAccessBrands.getSearchTermOrEmpty(),
        ).map { merchant -> loadAndMapAllAccessBrands.offerBrandCardMapper.map(merchant) }

        val defaultSortedBrands = loadAndMapAllAccessBrands.brandsDefaultSortUseCase.sort(featuredBrandsData)

        loadAndMapAllAccessBrands.queryState.value = defaultSortedBrands
        // If loading or mapping throws, stop is never reached and no timing is recorded.
        timer.stop()
    }
}
