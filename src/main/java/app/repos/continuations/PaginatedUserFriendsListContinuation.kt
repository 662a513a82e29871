package app.repos.continuations

import app.environment.DataState
import com.lanlevan.lanlevan.models.social.SocialFriendListResponse
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets

/** One page of [userId]'s friends with the fields [decorators] asks for (FriendsTabViewModel's friend list). */
suspend fun SocialRepository.userFriendsList(
  userId: String,
  page: Int,
  decorators: SocialProfileDecoratorSets,
): DataState<SocialFriendListResponse> =
  networkCallFactory.execute(true) {
    encryptedService.getFriendList("/social-profiles/$userId/friends", "false", page, decorators.toQueryParam())
  }
