/*
 * Wraps one user profile request as a suspend function value, so callers can pass it where a
 * `suspend () -> Response` is expected; each invoke calls the service again.
 */
package app.repos.continuations

import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets
import retrofit2.Response

internal class FriendsProfileContinuation(
    private val repository: SocialRepository,
    private val userId: String,
    private val deviceInfo: SocialProfileDecoratorSets,
) : suspend () -> Response<UserProfileResponse> {

    override suspend fun invoke(): Response<UserProfileResponse> =
        repository.encryptedService.getUserProfile(
            path = "/profile/v1/$userId",
            showError = "true",
            decorators = deviceInfo.toQueryParam(),
        )
}
