package app.search.repository

import app.environment.DataState
import app.search2.SearchMode
import app.search2.SearchResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search data the search use cases hold (SearchModeRouter, SearchRepositoryWrapper);
 * search.repository.DefaultSearchRepository implements it (the members it overrides).
 */
interface SearchRepository {
    fun setLoading(value: Boolean)

    fun isLoading(): Boolean

    /**
     * The flow is handed out mutable, so holders can write to it directly. Null and an empty list
     * are separate values, so collectors must handle both.
     */
    fun getPlaceholders(): MutableStateFlow<List<String>?>

    fun getLoadingState(): MutableStateFlow<Boolean>

    /**
     * Runs one query in the given mode and returns the outcome as a DataState.
     */
    suspend fun search(query: String, searchMode: SearchMode): DataState<SearchResponse>

    fun getDataSources(): Flow<Int>

    /** Takes the discover response's search bar placeholders (DefaultSearchRepository's rules). */
    suspend fun updatePlaceholders(placeholders1: List<String>?)

    suspend fun clearPlaceholders()
}
