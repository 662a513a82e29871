/*
 * Function object that builds a FriendRequestViewModel by handing its stored UserProfileResponse
 * to the given factory's create on each call.
 */
package app.social.friends

import app.social.viewmodels.FriendRequestViewModel

class ProfileFactoryLambda(
    private val profile: com.eldatra.data.social.api.models.profile.UserProfileResponse,
) : (FriendRequestViewModel.FriendRequestViewModelFactory) -> FriendRequestViewModel {
    override fun invoke(factory: FriendRequestViewModel.FriendRequestViewModelFactory): FriendRequestViewModel {
        return factory.create(profile)
    }
}
