/*
 * Copies invite-friends page data between the local entity and the UI model, field by field, in
 * both directions. The two mappers list the fields in a different order but copy the same ten
 * named fields. Only the entity has an id, so toEntity sets it to 0L.
 */
package receipt.mapping

import referral.invite.InviteFriendsPageData
import referral.local2.LocalInviteFriendsPageData

internal fun LocalInviteFriendsPageData.toUiModel() = InviteFriendsPageData(
    qrLink = qrLink,
    qrOverlayUrl = qrOverlayUrl,
    twitterMessage = twitterMessage,
    shareSubject = shareSubject,
    shareMessage = shareMessage,
    emailSubject = emailSubject,
    emailMessage = emailMessage,
    textMessage = textMessage,
    textElements = textElements,
    ownerEligibleForReferralEntry = ownerEligibleForReferralEntry,
)

/**
 * The id is 0L for every call, so a stored id does not survive a round trip through the UI model.
 */
internal fun InviteFriendsPageData.toEntity() = LocalInviteFriendsPageData(
    id = 0L,
    textElements = textElements,
    ownerEligibleForReferralEntry = ownerEligibleForReferralEntry,
    qrLink = qrLink,
    qrOverlayUrl = qrOverlayUrl,
    twitterMessage = twitterMessage,
    shareSubject = shareSubject,
    shareMessage = shareMessage,
    emailSubject = emailSubject,
    emailMessage = emailMessage,
    textMessage = textMessage,
)
