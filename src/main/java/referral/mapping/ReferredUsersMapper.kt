/*
 * Converts the remote referred-users payload into the app's referral model. The total referral
 * points become ReferralData, and each referred user is copied field by field into
 * ReferredUserData, keeping the list order.
 */
package referral.mapping

import com.lanlevan.lanlevan.referral.data.remote.models.RemoteReferredUsers
import referral.ReferralData
import referral.ReferralDataWithReferredUsers
import referral.ReferredUserData

fun RemoteReferredUsers.toReferredUsers(): ReferralDataWithReferredUsers {
    return ReferralDataWithReferredUsers(
        referralData = ReferralData(totalReferralPoints),
        referredUsers = referredUsers.map {
            ReferredUserData(
                completedDate = it.completedDate,
                convertedDate = it.convertedDate,
                enteredDate = it.enteredDate,
                advocatePoints = it.advocatePoints,
                status = it.status,
                userDisplayName = it.userDisplayName,
                displayNudgeButton = it.displayNudgeButton
            )
        }
    )
}
