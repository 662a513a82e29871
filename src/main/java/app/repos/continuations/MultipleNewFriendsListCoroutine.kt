/*
 * Posts the given request body to the friends-details path through the repository's
 * encryptedService and returns that call's result.
 */
package app.repos.continuations

import com.lanlevan.lanlevan.models.social.MultipleNewFriendsDetailsRequestBody

suspend fun multipleNewFriendsListCoroutine(socialRepository: SocialRepository,
                                            body: MultipleNewFriendsDetailsRequestBody) = socialRepository.encryptedService
    .postMultipleNewFriends("/activity-feed-service/v1/friends-details", "false", body)
