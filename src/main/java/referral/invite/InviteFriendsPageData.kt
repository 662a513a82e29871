/*
 * Carries the content for an invite-friends page: display text, referral eligibility, QR link and
 * overlay, and prewritten messages for each share channel.
 */
package referral.invite

import com.lanlevan.lanlevan.components.domain.models.TextElement

data class InviteFriendsPageData(
    val textElements: List<TextElement>,
    val ownerEligibleForReferralEntry: Boolean,
    val qrLink: String,
    val qrOverlayUrl: String,
    val twitterMessage: String,
    val shareSubject: String,
    val shareMessage: String,
    val emailSubject: String,
    val emailMessage: String,
    val textMessage: String
)
