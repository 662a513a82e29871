/*
 * Holds a user record as it arrives from the network, which Moshi turns from JSON into this class.
 * The fields use the user module's API model types directly. The last five parameters have
 * defaults, so both callers and the JSON may leave them out.
 */
package com.eldatra.user.data.impl.remote.models

import appupdate.AppUpdateStatus

import com.eldatra.sparks.data.api.models.SparksState
import com.eldatra.user.data.api.models.AvailablePointsByApplication
import com.eldatra.user.data.api.models.LorlaTecStatus
import com.eldatra.user.data.api.models.TermsOfServiceAcceptance
import com.eldatra.user.data.api.models.User

import com.squareup.moshi.JsonClass

import org.joda.time.DateTime

/**
 * Moshi's code generator builds an adapter for this class; parsing fails if id,
 * lifetimePointsEarned or tosAcceptance is missing, since they are non-null and have no default.
 */
@JsonClass(generateAdapter = true)
data class NetworkUser(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val birthday: DateTime?,
    val last4DigitsOfPhoneNumber: String?,
    val state: String?,
    val city: String?,
    val userZipcode: String?,
    val lifetimePointsEarned: Double,
    val gender: User.Gender?,
    val age: Int?,
    val singleCareNumber: String?,
    val lifetimePrescriptionPointsEarned: Int?,
    val createdDate: DateTime?,
    val tosAcceptance: List<TermsOfServiceAcceptance>,
    val pointsAvailableByApplication: AvailablePointsByApplication?,
    val semaphores: Map<String, String>?,
    val deviceStatus: User.DeviceStatus?,
    val isCreatedUserIndicator: Boolean?,
    val active: Boolean?,
    val deactivatedReason: String?,
    val phoneNumber: String?,
    val phoneNumberVerificationStatus: User.PhoneNumberVerificationStatus?,
    val lorlaTecStatus: LorlaTecStatus?,
    val duplicateUnverifiedPhoneNumberStatus: Boolean?,
    val signUpSource: User.SignUpSource = User.SignUpSource.UNKNOWN,
    val eligibleToLinkSocial: Boolean = false,
    val placeholderEmail: String? = null,
    val sparks: SparksState? = null,
    val appUpdate: AppUpdateStatus = AppUpdateStatus.NONE,
) {
    companion object {
        /**
         * The call passes all 31 constructor arguments by position, including each default value.
         * Adding, removing or reordering a parameter means this call must be updated.
         */
        init {
            // Builds a sample instance when the class is loaded; the result is not kept.
            NetworkUser(
                "id", null, null, null, null, null, null, null, null, 0.0, null, null, null, null, null, emptyList(),
                null, null, null, null, null, null, null, null, null, null, User.SignUpSource.UNKNOWN, false, null,
                null, AppUpdateStatus.NONE,
            )
        }
    }
}
