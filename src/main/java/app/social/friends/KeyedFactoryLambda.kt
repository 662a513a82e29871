/*
 * Builds a SocialProfileFriendsViewModel from the given factory using the key captured at
 * construction.
 */
package app.social.friends

import app.social.viewmodels.SocialProfileFriendsViewModel

class KeyedFactoryLambda(private val key: String?) : Function1<SocialProfileFriendsViewModel.SocialProfileFriendsViewModelFactory, SocialProfileFriendsViewModel> {
    override fun invoke(factory: SocialProfileFriendsViewModel.SocialProfileFriendsViewModelFactory): SocialProfileFriendsViewModel {
        // A null key is passed to create as is; this lambda never substitutes a default.
        return factory.create(key)
    }
}
