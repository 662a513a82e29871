/*
 * Wraps the incoming friend requests lookup for one user as a suspend function value; each invoke
 * calls the service again with the user id in the path and the decorator query.
 */
package app.repos.continuations

import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets
import retrofit2.Response

internal class IncomingFriendsRequestsContinuation(
    private val repository: SocialRepository,
    private val userId: String,
    private val deviceInfo: SocialProfileDecoratorSets,
) : suspend () -> Response<List<UserProfileResponse>> {

    override suspend fun invoke(): Response<List<UserProfileResponse>> =
        repository.encryptedService.getFilteredUserProfiles(
            path = "/friend-requests/$userId",
            decorators = deviceInfo.toQueryParam(),
        )
}
