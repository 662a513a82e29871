/*
 * Turns a debounced search term into the SearchResults shown by the brand search screen. A
 * non-blank term runs a remote search in viewModelScope, with a 1000 ms threshold callback that
 * raises searchActive. A blank term or a null response yields landing data chosen by search mode.
 * A response is built into remote UI items on the io dispatcher, logged to analytics and given a
 * header with its result count. Every path sets searchActive back to false.
 */
package app.brandsearch

import androidx.lifecycle.viewModelScope
import app.coroutines2.stripAccents
import app.network4.valueOrNull
import app.search2.SearchMode
import app.search2.SearchResponse
import app.search2.ShopMerchant
import app.brandcard.BrandCardData
import app.search.usecases.BuildRemoteResultUiDataCoroutine
import analytics.search.SearchAnalytics
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import common.timeout.LaunchWithTimeoutThresholdBlock

internal class SearchResultsLambda(
    private val brandSearchViewModel: BrandSearchViewModel,
) {
    // Marks the search as active once the response takes longer than the threshold.
    class TimeoutThresholdLambda(private val brandSearchViewModel: BrandSearchViewModel) : () -> Unit {
        override fun invoke() {
            brandSearchViewModel.searchActive.value = true
        }
    }

    /**
     * Searches the repository with accents stripped from the term and with the view model's source
     * mode, passing on whatever valueOrNull yields, null included.
     */
    class SearchResponseLambda(
        private val brandSearchViewModel: BrandSearchViewModel,
        private val term: String,
    ) : suspend () -> SearchResponse? {
        override suspend operator fun invoke(): SearchResponse? = brandSearchViewModel.searchRepository.search(
            query = term.stripAccents(),
            searchMode = brandSearchViewModel.source,
        ).valueOrNull
    }

    suspend operator fun invoke(
        term: String,
        queryState: List<BrandCardData>?,
        featuredBrands: List<ShopMerchant>?,
    ): BrandSearchViewModel.SearchResults {
        // A response can exist only for a non-blank term. A blank term skips the network entirely
        // and clears searchActive.
        val searchResponse = when {
            term.isNotBlank() -> run {
                @Suppress("RemoveExplicitTypeArguments")
                val goodSearchResponse = brandSearchViewModel.viewModelScope.async<SearchResponse?> {
                    val timeoutThresholdLambda = TimeoutThresholdLambda(
                        brandSearchViewModel = brandSearchViewModel,
                    )
                    val blockWrapper = LaunchWithTimeoutThresholdBlock(
                        block = SearchResponseLambda(
                            brandSearchViewModel = brandSearchViewModel,
                            term = term,
                        ),
                        timeoutMillis = 1000,
                        onTimeout = timeoutThresholdLambda,
                    )
                    blockWrapper(this) as SearchResponse?
                }
                // A null result clears searchActive, so a flag raised by the threshold callback
                // does not stay on.
                goodSearchResponse.await().also { if (it == null) brandSearchViewModel.searchActive.value = false }
            }

            else -> run {
                brandSearchViewModel.searchActive.value = false
                null
            }
        }
        return if (searchResponse == null) {
            // With no response, the header is built with showDelayedResults false and a count of
            // 0. DISCOVER shows the queryState brands loaded by LoadAndMapOffersLambda, SHOP shows
            // featuredBrands, and remote items stay empty.
            BrandSearchViewModel.SearchResults(
                headerText = brandSearchViewModel.buildHeader(false, term, 0, null, brandSearchViewModel.getSearchTermOrEmpty()),
                isInternalFeedbackEnabled = false,
                remoteItems = emptyList(),
                brandsLandingData = when (brandSearchViewModel.source) {
                    SearchMode.DISCOVER -> queryState
                    SearchMode.SHOP -> emptyList()
                },
                merchantsLandingData = when (brandSearchViewModel.source) {
                    SearchMode.DISCOVER -> emptyList()
                    SearchMode.SHOP -> featuredBrands
                },
                debouncedSearchTerm = term,
            )
        } else {
            val buildRemoteResultUiDataUseCase = brandSearchViewModel.buildRemoteResultUiDataUseCase
            val buildRemoteResultUiDataCoroutine = BuildRemoteResultUiDataCoroutine(
                useCase = buildRemoteResultUiDataUseCase,
                searchRequest = searchResponse,
                scope = brandSearchViewModel.viewModelScope,
            )
            // The UI data is built on the io dispatcher from the use case's
            // coroutineContextProvider. searchActive is cleared only after this step finishes.
            val buildRemoteResultUiDataUseCaseResultInternal =
                withContext(brandSearchViewModel.buildRemoteResultUiDataUseCase.coroutineContextProvider.io()) {
                    buildRemoteResultUiDataCoroutine()
                }
            brandSearchViewModel.searchActive.value = false
            // The flags event is sent for every response. The no-results event follows only when
            // the built item list is empty, and the term is always non-blank at this point.
            val flagsEvent = SearchAnalytics.SearchFlags(
                sourceScreen = brandSearchViewModel.navArgs.sourceScreen,
                flags = searchResponse.flags,
            )
            brandSearchViewModel.analyticsEventHandler.onFinished(flagsEvent)
            val searchAnalyticsEvent:
                SearchAnalytics.RemoteSearchNoResultsAnalyticsEvent? = when (term.isNotBlank() && buildRemoteResultUiDataUseCaseResultInternal.isEmpty()) {
                    true -> SearchAnalytics.RemoteSearchNoResultsAnalyticsEvent(
                        searchTerm = term,
                        eventCategory = brandSearchViewModel.getAnalyticsCategory(),
                        sourceScreen = brandSearchViewModel.navArgs.sourceScreen,
                    )
                    false -> null
                }
            searchAnalyticsEvent?.let {
                brandSearchViewModel.analyticsEventHandler.onFinished(searchAnalyticsEvent)
            }
            // Both itemCount and initialLoadCount get resultsCount, so a response with 12 results
            // builds a header with 12 and 12 and showDelayedResults true. The landing lists are
            // emptied in favour of the remote items.
            val resultsCount = searchResponse.resultsCount
            BrandSearchViewModel.SearchResults(
                headerText = brandSearchViewModel.buildHeader(
                    showDelayedResults = true,
                    searchTerm = term,
                    itemCount = resultsCount,
                    initialLoadCount = resultsCount,
                    currentCategory = brandSearchViewModel.getSearchTermOrEmpty(),
                ),
                isInternalFeedbackEnabled = searchResponse.enableFeedback,
                brandsLandingData = emptyList(),
                merchantsLandingData = emptyList(),
                remoteItems = buildRemoteResultUiDataUseCaseResultInternal,
                debouncedSearchTerm = term,
            )
        }
    }
}
