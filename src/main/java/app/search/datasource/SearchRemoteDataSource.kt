/*
 * Bundles the search API, network executor and coroutine context provider; SearchResultsCoroutine
 * reads the first two from it.
 */
package app.search.datasource

import app.infra.CoroutineContextProvider
import app.result.NetworkExecutor
import app.search.api.SearchApi

class SearchRemoteDataSource(
    val searchService: SearchApi,
    val networkCallFactory: NetworkExecutor,
    val coroutineContextProvider: CoroutineContextProvider,
)
