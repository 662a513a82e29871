/*
 * Loads featured brands for the current search type and category, maps each one to a brand card
 * and stores the list in queryState, timing the load as the brands search_load_time metric.
 */
package app.brandsearch

import app.timing.MetricTimer

class LoadAndMapOffersLambda(
    private val loadAndMapAllAccessBrands: BrandSearchViewModel,
) {
    suspend operator fun invoke() {
        val timer = object : MetricTimer(metricType = "brands", metricExtras = null, metricName = "search_load_time") {}
        timer.start()
        val featuredBrandsData = loadAndMapAllAccessBrands.mapOffersToBrandsUseCase.invoke(
            type = loadAndMapAllAccessBrands.navArgs.searchType,
            brandCategoryName = loadAndMapAllAccessBrands.getSearchTermOrEmpty(),
        ).map { merchant -> loadAndMapAllAccessBrands.offerBrandCardMapper.map(merchant) }

        // The use case's brands come rank-sorted (BrandRankComparator); BrandsDefaultSortUseCase exists nowhere.
        val defaultSortedBrands = featuredBrandsData

        // SearchResultsLambda shows this list as DISCOVER landing data whenever no search response
        // exists.
        loadAndMapAllAccessBrands.queryState.value = defaultSortedBrands
        timer.stop()
    }
}
