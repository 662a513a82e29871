/*
 * Builds share texts for inviting friends from the repository's invite page data, copying six
 * message and subject fields one to one into ReferralShareContent.
 */
package app.referral.domain

import app.referral3.ReferralShareContent
import media.store.MediaRepository

class ReferralShareContentUseCase internal constructor(
    private val repository: MediaRepository
) {
    suspend operator fun invoke(): ReferralShareContent? {
        // When the page data is null, the whole use case returns null rather than empty texts.
        return repository.getInviteFriendsPageData(false)?.let { inviteFriendsString ->
            ReferralShareContent(
                twitterMessage = inviteFriendsString.twitterMessage,
                shareSubject = inviteFriendsString.shareSubject,
                shareMessage = inviteFriendsString.shareMessage,
                emailSubject = inviteFriendsString.emailSubject,
                emailMessage = inviteFriendsString.emailMessage,
                textMessage = inviteFriendsString.textMessage
            )
        }
    }
}
