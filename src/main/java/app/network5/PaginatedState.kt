/*
 * Separates a feed held as one whole list, either loading or loaded, from a feed driven by a
 * String-keyed pagination state.
 */
package app.network5

import app.home.SocialCardData
import pagination.PaginationState

sealed interface PaginatedState {

    sealed interface FeedState : PaginatedState {

        data object Loading : FeedState

        data class Success(val feed: List<SocialCardData>) : FeedState
    }

    data class Paginated(val state: PaginationState<String, SocialCardData>) : PaginatedState
}
