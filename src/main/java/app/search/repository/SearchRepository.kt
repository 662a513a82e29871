package app.search.repository

/** The search data the search use cases hold (SearchModeRouter, SearchRepositoryWrapper). */
interface SearchRepository {
    /** Takes the discover response's search bar placeholders (search.repository.DefaultSearchRepository's rules). */
    suspend fun updatePlaceholders(placeholders1: List<String>?)
}
