/*
 * Holds one points-earned event: a required calsaVikId and integer totalPoints, a
 * pointsEarnedEventType that defaults to UNKNOWN, and optional string identifiers linking the
 * points to a receipt, referral, prescription, debit transaction or survey.
 */
package com.lanlevan.lanlevan.models.points

import com.eldatra.serialization.JsonFloatToInt
import app.events6.IterableEvent
import app.events6.IterableEventType
import com.lanlevan.lanlevan.models.points.PointsEarnedEventType as ReceiptEventType
import com.squareup.moshi.JsonClass

/**
 * The JsonFloatToInt qualifier on totalPoints makes Moshi use the adapter registered for that
 * annotation instead of its plain Int adapter.
 */
@JsonClass(generateAdapter = true)
data class PointsEarnedEvent(
  val calsaVikId: String,
  val pointsEarnedEventType: ReceiptEventType = ReceiptEventType.UNKNOWN,
  @JsonFloatToInt val totalPoints: Int,
  val receiptId: String?,
  val relatedReceiptId: String?,
  val referralRedemptionId: String?,
  val prescriptionTransactionId: String?,
  val fetchDebitTransactionId: String?,
  val fetchDebitCardTransactionId: String?,
  val surveyId: String?,
  val aggregatedReferralsId: String?,
  val referredUserNames: String?,
  val numberOfReferredUsers: String?
) : IterableEvent() {

  /**
   * Every instance reports POINTS_EARNED, whatever its pointsEarnedEventType holds.
   */
  override fun eventType(): IterableEventType = IterableEventType.POINTS_EARNED
}
