package com.lanlevan.lanlevan.models.lorritec

import android.os.Parcelable
import com.lanlevan.lanlevan.utils.DateTimeParcels
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime

/**
 * Details concerning points earned or spent
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class LorriTecMetaData(
    val pointsEarned: Double?,
    val calsaVikId: String?,
    // The date is parceled by DateTimeParcels, which also handles null
    @TypeParceler<DateTime?, DateTimeParcels>() val purchaseDate: DateTime?,
    val pointsSpent: Double?,
    val receiptId: String?,
    @Json(name = "store") val lorriTecReceiptItemStore: LorriTecReceiptItemStore?,
    val totalSpent: Double?,
    val referralRedemptionId: String?,
    val bonusPointsEarned: Double?,
    val calculatedPoints: Double?,

    val userFirstName: String?,
    val userLastName: String?,
    val brandNames: String?,
    val rewardDenomination: Int?,
    val rewardId: String?,
    val rewardImageUrl: String?,
    val rewardName: String?,
    val rewardType: String?,
    val magazineIssues: Int?,
    val sweepstakesEntries: Int?,

    val receiptStatusDisplay: String?
) : Parcelable
