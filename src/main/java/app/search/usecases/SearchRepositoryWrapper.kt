package app.search.usecases

import app.search.repository.SearchRepository

/**
 * Holds a reference to the search repository.
 */
class SearchRepositoryWrapper(
    val searchRepository: SearchRepository,
) {
    /** Logout: the search bar's placeholders go back to empty. */
    suspend fun reset() = searchRepository.clearPlaceholders()
}
