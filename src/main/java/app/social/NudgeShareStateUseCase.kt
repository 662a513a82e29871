/*
 * Builds share content that nudges a user about a pending friend request by filling localized
 * subject and body templates with the current user's first name and the friend's name.
 */
package app.social

import app.resources4.StringIds
import app.social.state.NudgePendingFriendShare
import app.user.repository.DefaultUserRepository
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import localization.LocalizationManager

class NudgeShareStateUseCase(
    private val localizationManager: LocalizationManager,
    private val userRepository: DefaultUserRepository
) {
    /**
     * This will take the [UserProfileResponse] + current user and get a [NudgePendingFriendShare] to use.
     * @param userProfile The user who the current user is nudging
     */
    suspend operator fun invoke(userProfile: UserProfileResponse): NudgePendingFriendShare? {
        val userName = userRepository.getUserFromDb()?.firstName
        // With no stored first name for the current user, the templates cannot be filled, so no
        // share state is returned.
        userName ?: return null
        val friendName = userProfile.profile.name

        // Each replace swaps every occurrence of its placeholder, so "[USER_NAME] nudged
        // [FRIEND_NAME]" with names X and Y becomes "X nudged Y".
        val subject = localizationManager.getStringById(StringIds.friend_request_nudge_subject)
            .replace(UserName, userName)
            .replace(FriendName, friendName)
        val body = localizationManager.getStringById(StringIds.friend_request_nudge_message)
            .replace(UserName, userName)
            .replace(FriendName, friendName)

        // The email comes from the nudged user's profile, and the title is a generic localized
        // string.
        return NudgePendingFriendShare(
            friendId = userProfile.friendUserId,
            shareBody = body,
            shareSubject = subject,
            shareTitle = localizationManager.getStringById(StringIds.generic_share_title),
            shareEmail = userProfile.profile.email
        )
    }

    private companion object {
        const val UserName = "[USER_NAME]"
        const val FriendName = "[FRIEND_NAME]"
    }
}
