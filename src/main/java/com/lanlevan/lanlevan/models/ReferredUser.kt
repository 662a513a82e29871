package com.lanlevan.lanlevan.models

import com.eldatra.user.data.api.models.User

import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime
import referral.ReferralStatus

/**
 * User which the advocate has referred.
 *
 * @property advocatePoints Points for the advocate from this referral
 * @property userDisplayName User's display name
 * @property status Status of the referred user
 * @property enteredDate Date the user entered the referral
 * @property convertedDate Date the user converted
 * @property completedDate Date the referral was completed
 */
@JsonClass(generateAdapter = true)
data class ReferredUser(
    val completedDate: LocalDateTime?,
    val convertedDate: LocalDateTime?,
    val enteredDate: LocalDateTime?,
    val advocatePoints: Int,
    val status: ReferralStatus?,
    val userDisplayName: String
)
