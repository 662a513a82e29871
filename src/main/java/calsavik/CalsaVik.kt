/*
 * Holds one points-earned record for a user, with its total points, creation time and optional ids
 * of a receipt, referral redemption, prescription, debit transactions or survey.
 */
package calsavik

import com.lanlevan.lanlevan.models.points.PointsEarnedEventType as ReceiptEventType
import org.joda.time.DateTime

data class CalsaVik (
    val id: String,
    val pointsEarnedEventType: ReceiptEventType?,
    val userId: String,
    val totalPoints: Int,
    val receiptId: String?,
    var relatedReceiptId: String?,
    val referralRedemptionId: String?,
    val prescriptionTransactionId: String?,
    val fetchDebitTransactionId: String?,
    val fetchDebitCardTransactionId: String?,
    val surveyId: String?,
    val createdDate: DateTime
)
