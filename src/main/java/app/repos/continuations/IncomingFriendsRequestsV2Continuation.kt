package app.repos.continuations

import app.environment.DataState
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets

/** The friend requests [userId] received, with the fields [decorators] asks for (the friends tab's request carousel). */
suspend fun SocialRepository.fetchIncomingFriendRequestsV2(
    userId: String,
    decorators: SocialProfileDecoratorSets,
): DataState<List<UserProfileResponse>> =
    networkCallFactory.execute(true) {
        encryptedService.getFilteredUserProfiles(path = "/friend-requests/$userId", decorators = decorators.toQueryParam())
    }
