/*
 * Local copy of the invite-friends page content: text elements, referral eligibility, QR link and
 * overlay, and prewritten share texts for each channel.
 */
package referral.local2

import com.lanlevan.lanlevan.components.domain.models.TextElement

data class LocalInviteFriendsPageData(
    val id: Long,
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
