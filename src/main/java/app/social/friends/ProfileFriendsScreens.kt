package app.social.friends

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources4.StringIds
import app.social.reactions.EmptyState
import app.social.ui.PersonalRecordContent
import app.social.viewmodels.CurrentUserSocialProfileFriendsViewModel
import app.social.viewmodels.SocialProfileFriendsViewModel
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.DrawableResourceIds
import lifecycleeffects.LifecycleObserverEffect

/**
 * A profile's Friends tab: that user's friends, paged, reloaded from the first page on each resume.
 * A friend row opens that friend's profile; an empty list offers find-friends and invite.
 */
@Composable
fun FriendsScreen(
    profileId: String?,
    profileName: String?,
    modifier: Modifier?,
    navigateToProfile: (String, FriendsConnectionStatus, String) -> Unit,
    navigateToFindFriends: () -> Unit,
    navigateToInviteFriends: () -> Unit,
    viewModel: SocialProfileFriendsViewModel =
        hiltViewModel<SocialProfileFriendsViewModel, SocialProfileFriendsViewModel.SocialProfileFriendsViewModelFactory>(
            creationCallback = KeyedFactoryLambda(profileId),
        ),
) {
    // The observer reloads the list from the first page on each resume, so returning to the tab
    // drops paged state.
    LifecycleObserverEffect(ResumeObserver(viewModel))
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // A null modifier falls back to the plain Modifier. Refresh and error retry share the same
    // adapter type.
    PersonalRecordContent(
        modifier = modifier ?: Modifier,
        state = state,
        onClick = navigateToProfile,
        onLoadNextPage = viewModel::loadFriendsList,
        onRefresh = FriendsRefreshAdapter(viewModel),
        onFriendConnectionClick = FriendRelationshipReference(viewModel),
        onError = FriendsRefreshAdapter(viewModel),
        emptyStateContent = {
            NoFriendsState(DrawableResourceIds.ic_social_no_friends_empty_state, StringIds.social_no_friends_text, navigateToFindFriends, navigateToInviteFriends)
        },
    )
}

/**
 * A profile's Mutual friends tab: the friends the signed-in user and that user share, paged, with
 * the same rows and refresh as [FriendsScreen] and the no-mutual-friends empty state.
 */
@Composable
fun FriendsConnectionScreen(
    profileId: String?,
    profileName: String?,
    modifier: Modifier?,
    navigateToProfile: (String, FriendsConnectionStatus, String) -> Unit,
    navigateToFindFriends: () -> Unit,
    navigateToInviteFriends: () -> Unit,
    viewModel: CurrentUserSocialProfileFriendsViewModel =
        hiltViewModel<CurrentUserSocialProfileFriendsViewModel, CurrentUserSocialProfileFriendsViewModel.CurrentUserSocialProfileFriendsViewModelFactory>(
            creationCallback = NamedFactoryLambda(profileId),
        ),
) {
    LifecycleObserverEffect(ResumeObserver(viewModel))
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Unlike FriendsScreen, refresh and error go through different handlers: GroupRefreshAdapter
    // and RetryActionReference.
    PersonalRecordContent(
        modifier = modifier ?: Modifier,
        state = state,
        onClick = navigateToProfile,
        onLoadNextPage = viewModel::loadFriendsList,
        onRefresh = GroupRefreshAdapter(viewModel),
        onFriendConnectionClick = RelationshipMutationReference(viewModel),
        onError = RetryActionReference(viewModel),
        emptyStateContent = {
            NoFriendsState(DrawableResourceIds.ic_social_no_mutual_friends_empty_state, StringIds.social_empty_mutual_friends_list_of_friend, navigateToFindFriends, navigateToInviteFriends)
        },
    )
}

// The social empty state with its find-friends and invite actions.
@Composable
private fun NoFriendsState(imageRes: Int, infoTextRes: Int, onFindFriend: () -> Unit, onReferAFriend: () -> Unit) {
    // A plain Modifier is fixed here, so callers cannot size or pad the empty state.
    EmptyState(
        imageRes = imageRes,
        infoTextRes = infoTextRes,
        modifier = Modifier,
        onFindFriend = onFindFriend,
        onReferAFriend = onReferAFriend,
    )
}
