/*
 * Models a user profile that a Moshi generated adapter reads, with the JSON key userZipcode mapped
 * onto zipCode. Device status and gender come from lowercase JSON names. Computed properties
 * derive a display name, a point total and status flags from the nullable fields. They fall back
 * to empty, zero or false when data is absent. A companion constant supplies a placeholder
 * instance, and nested enums list the accepted device, phone-verification, sign-up and gender
 * values.
 */
package com.eldatra.data.user.api.models

import com.eldatra.sparks.data.api.models.SparksState
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class User(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val birthday: DateTime?,
    val last4DigitsOfPhoneNumber: String?,
    val state: String?,
    val city: String?,
    @Json(name = "userZipcode")
    val zipCode: String?,
    val lifetimePointsEarned: Double,
    val gender: Gender?,
    val age: Int?,
    val singleCareNumber: String?,
    val lifetimePrescriptionPointsEarned: Int?,
    val createdDate: DateTime?,
    var tosAcceptance: List<TermsOfServiceAcceptance>,
    val pointsAvailableByApplication: AvailablePointsByApplication?,
    val semaphores: Map<String, String>?,
    val deviceStatus: DeviceStatus?,
    var isCreatedUserIndicator: Boolean?,
    val active: Boolean?,
    val deactivatedReason: String?,
    val phoneNumber: String?,
    val phoneNumberVerificationStatus: PhoneVerificationStatus?,
    val lorlaTecStatus: LorlaTecStatus?,
    val duplicateUnverifiedPhoneNumberStatus: Boolean?,
    val signUpSource: SignUpSource = SignUpSource.UNKNOWN,
    val eligibleToLinkSocial: Boolean = false,
    val placeholderEmail: String? = null,
    val sparks: SparksState? = null
) {
    val fullName: String
        get() {
            // Joins with a space only when both names exist, so first "A" and last "B" give "A B",
            // first "A" alone gives "A", and both null give an empty string.
            return if (firstName != null && lastName != null) {
                "$firstName $lastName"
            } else {
                firstName ?: lastName ?: ""
            }
        }

    /**
     * True only when the status says acceptance is required and it is not yet accepted, so a null
     * status gives false; the smart cast after the required check lets accepted be read without a
     * safe call.
     */
    val isLorlaTecPending: Boolean
        get() = lorlaTecStatus?.required == true && !lorlaTecStatus.accepted

    /**
     * Any missing link in the chain yields 0 instead of null.
     */
    val availablePoints: Int
        get() = pointsAvailableByApplication?.pointsAvailable?.toInt() ?: 0

    /**
     * A null status or any status other than APPROVED counts as not approved.
     */
    val isDeviceApproved: Boolean
        get() = deviceStatus == DeviceStatus.APPROVED

    /**
     * A null verification status counts as unverified.
     */
    val isPhoneNumberVerified: Boolean
        get() = phoneNumberVerificationStatus == PhoneVerificationStatus.VERIFIED

    enum class DeviceStatus {
        @Json(name="unknown")
        UNKNOWN,
        @Json(name="approved")
        APPROVED,
        @Json(name="pending")
        PENDING,
        @Json(name="declined")
        DECLINED
    }

    @Suppress("unused")
    companion object {
        /**
         * The placeholder is built positionally, so its arguments must follow constructor order.
         * The id is the literal "id", lifetime points are 0.0 and the terms list is empty. The
         * final two nulls fill placeholderEmail and sparks.
         */
        val INVALID = User(
            "id",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            0.0,
            null,
            null,
            null,
            null,
            null,
            listOf(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            SignUpSource.UNKNOWN,
            false,
            null,
            null
        )
    }

    /**
     * No Json names are given here, so Moshi reads and writes these by constant name, not by the
     * status integer.
     */
    enum class PhoneVerificationStatus(val status: Int) {
        UNVERIFIED(0),
        VERIFIED(1);

        companion object {
            /**
             * JvmStatic exposes the once-built values array as a static getter for Java callers.
             */
            @JvmStatic
            val statuses = PhoneVerificationStatus.values()
        }
    }

    /**
     * These decode from their uppercase constant names, and UNKNOWN is the constructor default
     * when the field is absent.
     */
    enum class SignUpSource { FACEBOOK, GOOGLE, PHONE, EMAIL, UNKNOWN }

    /**
     * Multiword constants map to snake_case JSON names such as non_binary and prefer_not_to_say.
     */
    enum class Gender { @Json(name="female")   FEMALE,
                        @Json(name="male")     MALE,
                        @Json(name="non_binary") NON_BINARY,
                        @Json(name="not_listed") NOT_LISTED,
                        @Json(name="prefer_not_to_say") PREFER_NOT_TO_SAY
    }
}
