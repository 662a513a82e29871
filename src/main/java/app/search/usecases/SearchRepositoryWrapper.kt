package app.search.usecases

import app.search.repository.SearchRepository

/**
 * Holds a reference to the search repository.
 */
class SearchRepositoryWrapper(
    val searchRepository: SearchRepository,
)
