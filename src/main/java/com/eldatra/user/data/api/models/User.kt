package com.eldatra.user.data.api.models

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
    @Json(name = "userZipcode") val zipCode: String?,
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
    val phoneNumberVerificationStatus: PhoneNumberVerificationStatus?,
    val lorlaTecStatus: LorlaTecStatus?,
    val duplicateUnverifiedPhoneNumberStatus: Boolean?,
    val signUpSource: SignUpSource = SignUpSource.UNKNOWN,
    val eligibleToLinkSocial: Boolean = false,
    val placeholderEmail: String? = null,
    val sparks: SparksState? = null,
    val emailVerified: Boolean? = null,
    val pushToken: String? = null,
    val fallbackPushToken: String? = null,
    val pushEnabled: Boolean? = null,
) {

    /** The user's country (support picks its request form by it); no network model carries it yet. */
    var countryCode: String? = null
    /** The user's demographic answers (IxroVikEligibilityFlow reads them); none arrives with the user yet. */
    var ethnicity: String? = null
    var income: String? = null

    /**
     * Onboarding progress that the abandon-onboarding check reads (RequiresAbandonOnboardingUseCase).
     * Body properties, so the JSON adapter's constructor is unchanged; no response in the tree
     * carries them yet, so they keep their defaults until one does.
     */
    var onboardingSubmitted: Boolean = false
    var onboardingCompletedDate: String? = null

    fun hasSubmittedOnboarding() = onboardingSubmitted

    /** Whether the user has a backup login; the backup-login step reads it (OnboardingBackupLoginViewModel). */
    var isBackup: Boolean = false

    /**
     * With both names it joins them with one space; with one, returns just that name; with
     * neither, returns "".
     */
    fun getFullName() = when {
        firstName != null && lastName != null -> "$firstName $lastName"
        firstName != null -> firstName
        else -> lastName ?: ""
    }

    /**
     * Consent counts only when accepted; a null status means no consent.
     */
    fun hasLorlaTec() = lorlaTecStatus?.let {
        it.accepted
    } ?: false

    /**
     * A fractional points value is truncated by toInt(), e.g. 12.9 becomes 12; a missing source or
     * points gives 0.
     */
    fun getPointsAvailable() = pointsAvailableByApplication?.pointsAvailable?.toInt() ?: 0

    /**
     * A null deviceStatus is not approved, same as UNKNOWN, PENDING or DECLINED.
     */
    fun isApproved() = deviceStatus == DeviceStatus.APPROVED

    /**
     * A null verification status counts as not verified.
     */
    fun isVerified() = phoneNumberVerificationStatus == PhoneNumberVerificationStatus.VERIFIED

    /**
     * Read by receipt analytics (receiptCount): a body property, so the JSON adapter's constructor
     * is unchanged; no response in the tree carries it yet, so it keeps its default until one does.
     */
    var receiptCount: Int? = null

    /**
     * Whether the user's account is linked to a social sign-in (the Me deeplink check, the account
     * form's linking section): a user no longer eligible to link one (the users table's one social
     * link column). No field of the tree names the link itself.
     */
    fun isLinked() = !eligibleToLinkSocial

    enum class Gender {
        @Json(name = "female")
        FEMALE,
        @Json(name = "male")
        MALE,
        @Json(name = "non_binary")
        NON_BINARY,
        @Json(name = "not_listed")
        NOT_LISTED,
        @Json(name = "prefer_not_to_say")
        PREFER_NOT_TO_SAY,
    }

    /**
     * Each entry carries an integer code: UNVERIFIED is 0, VERIFIED is 1.
     */
    enum class PhoneNumberVerificationStatus(private val status: Int) {
        UNVERIFIED(0),
        VERIFIED(1),
        ;

        companion object {
            /**
             * The values() array is built once and the same array is returned on every call, so
             * changing its elements changes what later callers see.
             */
            private val statuses = values()

            fun getStatuses() = statuses
        }

        fun getStatus() = status
    }

    enum class DeviceStatus {
        @Json(name = "unknown")
        UNKNOWN,
        @Json(name = "approved")
        APPROVED,
        @Json(name = "pending")
        PENDING,
        @Json(name = "declined")
        DECLINED
    }

    enum class SignUpSource {
        FACEBOOK,
        GOOGLE,
        PHONE,
        EMAIL,
        UNKNOWN,
    }

    companion object {
        /**
         * A placeholder user with id "id", every nullable field null, and defaults otherwise;
         * lifetimePointsEarned is 0.0 and tosAcceptance is empty.
         */
        val EMPTY = User(
            id = "id",
            firstName = null,
            lastName = null,
            email = null,
            birthday = null,
            last4DigitsOfPhoneNumber = null,
            state = null,
            city = null,
            zipCode = null,
            lifetimePointsEarned = 0.0,
            gender = null,
            age = null,
            singleCareNumber = null,
            lifetimePrescriptionPointsEarned = null,
            createdDate = null,
            tosAcceptance = listOf(),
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
            signUpSource = SignUpSource.UNKNOWN,
            eligibleToLinkSocial = false,
            placeholderEmail = null,
            sparks = null,
        )
    }
}
