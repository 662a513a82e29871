/*
 * Carries campaign text, an optional advocate points element, and prewritten email and text
 * messages.
 */
package referral.invite

import com.lanlevan.lanlevan.components.domain.models.TextElement

data class ReferralSyncContactsData(
    val campaignText: List<TextElement>,
    val advocatePoints: TextElement?,
    val emailSubject: String,
    val emailMessage: String,
    val textMessage: String
)
