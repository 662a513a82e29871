/*
 * Function object that builds a CurrentUserSocialProfileFriendsViewModel by passing its stored,
 * possibly null, name to the given factory's create each time it is invoked.
 */
package app.social.friends

import app.social.viewmodels.CurrentUserSocialProfileFriendsViewModel

class NamedFactoryLambda(
    private val name: String?,
) : (CurrentUserSocialProfileFriendsViewModel.CurrentUserSocialProfileFriendsViewModelFactory) -> CurrentUserSocialProfileFriendsViewModel {
    override fun invoke(factory: CurrentUserSocialProfileFriendsViewModel.CurrentUserSocialProfileFriendsViewModelFactory): CurrentUserSocialProfileFriendsViewModel {
        return factory.create(name)
    }
}
