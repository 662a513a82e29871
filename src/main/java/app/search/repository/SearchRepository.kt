package app.search.repository

/** The search data the search use cases hold (SearchModeRouter, SearchRepositoryWrapper). */
interface SearchRepository {
    /** Empties the search bar's placeholders (DefaultSearchRepository), here and in the local store. */
    suspend fun clearPlaceholders()
}
