package app.repos.continuations

import app.environment.DataState
import social.ShareDetailLevel

class PaginatedUserFriendsListContinuation {
  suspend fun getPaginatedUserFriendsList(
    socialRepository: SocialRepository,
    userId: String,
    pageSize: Int,
    shareDetailLevel: ShareDetailLevel,
  ): DataState<*> {
    // The userId is placed raw into the request path, so it must not contain slashes. The profile
    // is never included and page size maps to count.
    return socialRepository.networkCallFactory.execute(includeTimestamp = true) {
      socialRepository.encryptedService.getFriendList(
        path = "/social-profiles/${userId}/friends",
        includeProfile = "false",
        count = pageSize,
        shareDetailLevel = shareDetailLevel.value,
      )
    }
  }
}
