package com.lanlevan.lanlevan.models.eltanix

import org.joda.time.LocalDateTime
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ReturnTransaction(
  val pointsDeductedDate: LocalDateTime?,
  val rawDescription: String?,
  val remainingPointsToDeduct: Double?,
  val totalPointsDeducted: Double?,
  val totalReturned: Double?,
  val transactionDate: LocalDateTime?,
  val transactionId: String?,
  val transactionPointsDeducted: Double?,
  val transactionType: String?,
  val userId: String?,
  val userViewed: Boolean?
): EltaNixEvent() {
  @IgnoredOnParcel
  override val description: String get() = rawDescription ?: ""

  /**
   * Truncates and then negates, so 12.7 becomes -12, and a null total gives 0.
   */
  @IgnoredOnParcel
  override val points: Int get() = (totalPointsDeducted?.toInt() ?: 0) * -1

  /**
   * The deduction date is the value reported as the awarded date.
   */
  override fun getPointsAwardedDate(): LocalDateTime? = pointsDeductedDate

  @IgnoredOnParcel
  override val pointsEarned: Double get() = (totalReturned ?: 0.0) * -1

  @IgnoredOnParcel
  override val isExpirable: Boolean get() = true
}
