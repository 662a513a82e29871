package app.social.viewmodels

import app.badge.UserProfile
import app.environment.DataState
import app.repos.continuations.SearchUsersLambda
import app.searchbar.PageState
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.buildListItems(
    viewModel: FindFriendsViewModel,
    searchString: String
) {
    // The loading state is published before the network call, so the UI shows progress for the
    // whole search.
    viewModel._searchResults.update { PageState.LoadingState<UserProfile>() }

    val socialRepository = viewModel.socialRepository
    val result: DataState<List<UserProfileResponse>> =
        socialRepository.networkCallFactory
            .execute(true) { SearchUsersLambda(socialRepository, searchString)() }
    // Results are dropped once the scope has been cancelled during the search
    if (isActive) {
        viewModel._searchResults.update {
            if (result is DataState.StatusState.WithDataState) {
                // A null data list counts as no results and ends in the empty state, not an error.
                val profiles = result.data.orEmpty().map { response -> UserProfile(response) }
                if (profiles.isEmpty()) {
                    PageState.Empty<UserProfile>()
                } else {
                    PageState.Success(profiles)
                }
            } else {
                // Any non-success outcome is shown as the empty state, the same as a search that
                // found nobody.
                PageState.Empty<UserProfile>()
            }
        }
    }
}
