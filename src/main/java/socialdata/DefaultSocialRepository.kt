package socialdata

import timber.log.Timber
import javax.inject.Inject

/**
 * SocialRepository for MainActivity's login-time call.
 * No social cache exists for a refresh to fill: app.repos.continuations.SocialRepository reads the activity feed from the network for each caller and keeps nothing.
 * So refresh only logs that it ran; it sends and stores nothing.
 */
class DefaultSocialRepository @Inject constructor() : SocialRepository {
    /**
     * Returns at once, so a caller awaiting it after login sees no delay and no failure.
     */
    override suspend fun refresh() {
        Timber.d("SocialRepository.refresh: nothing to do")
    }
}
