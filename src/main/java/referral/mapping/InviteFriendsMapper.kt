/*
 * Maps the remote invite-friends page model to the app's page data, copying every field unchanged
 * except text elements, which are converted one by one with toTextElement.
 */
package referral.mapping

import com.lanlevan.lanlevan.referral.data.remote.models.RemoteInviteFriendsPageData
import components.mapping.toTextElement
import referral.invite.InviteFriendsPageData

fun RemoteInviteFriendsPageData.toPageData(): InviteFriendsPageData {
    return InviteFriendsPageData(
        qrLink = qrLink,
        qrOverlayUrl = qrOverlayUrl,
        twitterMessage = twitterMessage,
        shareSubject = shareSubject,
        shareMessage = shareMessage,
        emailSubject = emailSubject,
        emailMessage = emailMessage,
        textMessage = textMessage,
        textElements = textElements.map { it.toTextElement() },
        ownerEligibleForReferralEntry = ownerEligibleForReferralEntry
    )
}
