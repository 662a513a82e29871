package app.search.repository

/**
 * The search data the search use cases hold (SearchModeRouter, SearchRepositoryWrapper);
 * search.repository.DefaultSearchRepository implements it.
 */
interface SearchRepository {
    /** Takes the discover response's search bar placeholders (DefaultSearchRepository's rules). */
    suspend fun updatePlaceholders(placeholders1: List<String>?)
}
