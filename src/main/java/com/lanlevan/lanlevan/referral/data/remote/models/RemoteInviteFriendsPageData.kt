/*
 * Holds the invite-friends page payload read from JSON: a QR link and overlay URL, the share,
 * email and text-message wording, a list of text elements and an eligibility flag. All ten
 * properties are non-null, and the JSON adapter throws rather than build an instance with any of
 * them absent. Equality still comes from the data class over all ten properties.
 */
package com.lanlevan.lanlevan.referral.data.remote.models

import com.lanlevan.lanlevan.components.data.remote.models.RemoteTextElement
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteInviteFriendsPageData(
        val qrLink: String,
        val qrOverlayUrl: String,
        val twitterMessage: String,
        val shareSubject: String,
        val shareMessage: String,
        val emailSubject: String,
        val emailMessage: String,
        val textMessage: String,
        val textElements: List<RemoteTextElement>,
        val ownerEligibleForReferralEntry: Boolean
) {
    // Hashed and printed in serialized field order, not constructor order.
    override fun hashCode(): Int {
        // Folds the fields in as result * 31 + next hash, with the Boolean counted as 1 or 0; if
        // textElements hashed to 5 and the flag were true, the running value would be 5 * 31 + 1 =
        // 156 before qrLink is added, and larger sums wrap around Int silently.
        var result = textElements.hashCode()
        result = result * 31 + (if (ownerEligibleForReferralEntry) 1 else 0)
        result = result * 31 + qrLink.hashCode()
        result = result * 31 + qrOverlayUrl.hashCode()
        result = result * 31 + twitterMessage.hashCode()
        result = result * 31 + shareSubject.hashCode()
        result = result * 31 + shareMessage.hashCode()
        result = result * 31 + emailSubject.hashCode()
        result = result * 31 + emailMessage.hashCode()
        result = result * 31 + textMessage.hashCode()
        return result
    }

    override fun toString(): String =
        "RemoteInviteFriendsPageData(textElements=$textElements" +
            ", ownerEligibleForReferralEntry=$ownerEligibleForReferralEntry" +
            ", qrLink=$qrLink" +
            ", qrOverlayUrl=$qrOverlayUrl" +
            ", twitterMessage=$twitterMessage" +
            ", shareSubject=$shareSubject" +
            ", shareMessage=$shareMessage" +
            ", emailSubject=$emailSubject" +
            ", emailMessage=$emailMessage" +
            ", textMessage=$textMessage)"
}
