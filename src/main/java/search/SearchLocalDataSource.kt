package search

import kotlinx.coroutines.flow.Flow

/** The search bar's stored placeholder state (DefaultSearchLocalDataSource implements it; DefaultSearchRepository calls it). */
internal interface SearchLocalDataSource {
    /**
     * The stored placeholder count, as setPlaceholderCount writes it.
     */
    val searchFlow: Flow<Int>

    suspend fun setPlaceholderCount(count: Int)

    suspend fun clearPlaceholders()
}
