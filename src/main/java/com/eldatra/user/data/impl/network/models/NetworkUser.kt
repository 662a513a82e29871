/*
 * Mirrors the user record sent and received from the user service as JSON, through a
 * Moshi-generated adapter. Only id, lifetimePointsEarned and tosAcceptance are non-null without a
 * default, so Moshi rejects a payload that lacks any of them. The last four properties have
 * defaults, which the generated adapter uses when their keys are absent. birthday and createdDate
 * are Joda DateTime values, so the Moshi instance decoding this class must be able to parse that
 * type. The companion object supplies one fixed instance.
 */
package com.eldatra.user.data.impl.network.models

import com.eldatra.user.data.api.models.AvailablePointsByApplication
import com.eldatra.user.data.api.models.LorlaTecStatus
import com.eldatra.user.data.api.models.TermsOfServiceAcceptance
import com.eldatra.user.data.api.models.User
import app.update.AppUpdateInfo
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * Network representation of a user, as exchanged with the user service.
 *
 * @see [User]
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
    val appUpdate: AppUpdateInfo = AppUpdateInfo.NONE,
) {

    /**
     * MOCK fills only what the constructor requires: id is "id", lifetimePointsEarned is 0.0 and
     * tosAcceptance is empty. Every nullable property is null. The four defaulted properties are
     * passed the same values as their defaults, so the result equals a call that leaves them out.
     * Changing a default therefore makes MOCK differ from a freshly decoded user with those keys
     * missing.
     */
    companion object {

        // region Mock

        val MOCK = NetworkUser(
            id = "id",
            firstName = null,
            lastName = null,
            email = null,
            birthday = null,
            last4DigitsOfPhoneNumber = null,
            state = null,
            city = null,
            userZipcode = null,
            lifetimePointsEarned = 0.0,
            gender = null,
            age = null,
            singleCareNumber = null,
            lifetimePrescriptionPointsEarned = null,
            createdDate = null,
            tosAcceptance = emptyList(),
            pointsAvailableByApplication = null,
            semaphores = null,
            deviceStatus = null,
            isCreatedUserIndicator = null,
            active = null,
            deactivatedReason = null,
            phoneNumber = null,
            phoneNumberVerificationStatus = null,
            lorlaTecStatus = null,
            duplicateUnverifiedPhoneNumberStatus = null,
            signUpSource = User.SignUpSource.UNKNOWN,
            eligibleToLinkSocial = false,
            placeholderEmail = null,
            appUpdate = AppUpdateInfo.NONE,
        )

        // endregion Mock

    }

}
