/*
 * Runs one search request for a fixed query and mode, and wraps the API call in the data source's
 * network executor.
 */
package app.search.datasource

import app.search2.SearchMode
import com.eldatra.search.data.impl.network.models.NetworkSearchBody

class SearchResultsCoroutine(
    private val repository: SearchRemoteDataSource,
    private val searchType: SearchMode,
    private val query: String,
) {
    suspend operator fun invoke() =
        repository.networkCallFactory.execute(true) {
            // The mode picks the endpoint: DISCOVER calls searchDiscover and SHOP calls
            // searchShop, and both send a NetworkSearchBody built from the same query.
            when (searchType) {
                SearchMode.DISCOVER -> {
                    repository.searchService.searchDiscover(body = NetworkSearchBody(query))
                }
                SearchMode.SHOP -> {
                    repository.searchService.searchShop(body = NetworkSearchBody(query))
                }
            }
        }
}
