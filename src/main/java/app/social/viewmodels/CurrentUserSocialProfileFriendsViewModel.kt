/*
 * Shows the friends that the signed-in user shares with the viewed profile, instead of the
 * profile's whole friend list, by overriding only the page fetch of the base friends view model.
 * Paging, UI state and friend actions are all inherited unchanged, so the paginator calls this
 * fetch for every page.
 */
package app.social.viewmodels

import app.environment.DataState
import org.greenrobot.eventbus.EventBus
import app.infra.CoroutineContextProvider
import app.repos.continuations.SocialRepository
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets
import app.social.FriendConnectionUseCase
import app.sqlerror.KeyValueStore
import app.user.repository.DefaultUserRepository
import com.lanlevan.lanlevan.models.social.SocialFriendListResponse

class CurrentUserSocialProfileFriendsViewModel(
    profileUserId: String?,
    private val userRepository: DefaultUserRepository,
    private val socialRepository: SocialRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    friendConnectionUseCase: FriendConnectionUseCase,
    eventBus: EventBus,
    memcache: KeyValueStore,
) : SocialProfileFriendsViewModel(profileUserId, socialRepository, coroutineContextProvider, friendConnectionUseCase, eventBus, memcache) {

    override suspend fun fetchFriendsPage(page: Int, userId: String): DataState<SocialFriendListResponse> {
        // With no stored user id this returns NoUserState right away and makes no network request.
        val currentUserId = userRepository.tokenRepository.getUserId() ?: return DataState.ErrorState.NoUserState()
        return socialRepository.networkCallFactory.execute(true) {
            socialRepository.encryptedService.getMutualFriends(currentUserId, userId, page, SocialProfileDecoratorSets.FRIEND_PROFILE_ENTRY_ITEM.toQueryParam())
        }
    }

    /**
     * Builds the view model for a given profile id, which may be null; the base class answers
     * every page of a null profile with an error.
     */
    interface CurrentUserSocialProfileFriendsViewModelFactory {
        fun create(profileUserId: String?): CurrentUserSocialProfileFriendsViewModel
    }
}
