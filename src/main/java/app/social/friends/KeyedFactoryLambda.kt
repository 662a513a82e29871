package app.social.friends

import app.social.viewmodels.SocialProfileFriendsViewModel

/**
 * Keeps the key so the Hilt factory can build the view model for that one key later.
 */
class KeyedFactoryLambda(private val key: String) : Function1<SocialProfileFriendsViewModel.SocialProfileFriendsViewModelFactory, Any> {
    override fun invoke(factory: SocialProfileFriendsViewModel.SocialProfileFriendsViewModelFactory): Any {
        return factory.create(key)
    }
}
