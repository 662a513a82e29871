/*
 * Converts referral data and its referred users between the local stored form and the domain form,
 * in both directions. Each direction maps field by field and keeps the order of the users list.
 * The domain form has no ids, so converting back to the local form fills every id with 0L.
 */
package receipt.mapping

import referral.ReferralData
import referral.ReferralDataWithReferredUsers
import referral.ReferredUserData
import referral.local2.LocalReferralData
import referral.local2.LocalReferralDataWithReferredUserData
import referral.local2.LocalReferredUserData

/**
 * Only totalReferralPoints is carried over from the local referral data, and the local ids are
 * dropped.
 */
fun LocalReferralDataWithReferredUserData.toDomainReceipt(): ReferralDataWithReferredUsers {
    val domainReferralData = ReferralData(
        totalReferralPoints = referralData.totalReferralPoints,
    )

    // Each local user maps to exactly one domain user, so an empty list yields an empty list.
    val domainReferredUsers = referredUsers.map {
        ReferredUserData(
            completedDate = it.completedDate,
            convertedDate = it.convertedDate,
            enteredDate = it.enteredDate,
            advocatePoints = it.advocatePoints,
            status = it.status,
            userDisplayName = it.userDisplayName,
            displayNudgeButton =  it.displayNudgeButton
        )
    }
    return ReferralDataWithReferredUsers(
        referralData = domainReferralData,
        referredUsers = domainReferredUsers,
    )
}

fun ReferralDataWithReferredUsers.toEntityReceipt(): LocalReferralDataWithReferredUserData {
    // The second positional argument is always 0L, because the domain model holds nothing for it.
    val localReferralData = LocalReferralData(
        referralData.totalReferralPoints,
        0L
    )

    val localReferredUsers = referredUsers.map {
        // Every user gets id and referralDataId of 0L, so the mapped users are not tied to any
        // particular referral row here.
        LocalReferredUserData(
            id = 0L,
            referralDataId = 0L,
            completedDate = it.completedDate,
            convertedDate = it.convertedDate,
            enteredDate = it.enteredDate,
            advocatePoints = it.advocatePoints,
            status = it.status,
            userDisplayName = it.userDisplayName,
            displayNudgeButton = it.displayNudgeButton
        )
    }

    return LocalReferralDataWithReferredUserData(
        referralData = localReferralData,
        referredUsers = localReferredUsers,
    )
}
