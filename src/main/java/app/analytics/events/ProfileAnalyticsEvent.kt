/*
 * Defines the analytics events for the profile form: view, dismissal, CTA and phone-verification
 * taps, per-field validation failures, submission and the demographics update API result. Each
 * data class maps to one event name in the companion object and passes its AnalyticsSource to the
 * shared constructor. That constructor builds a property map with launch_source first and merges
 * any event-specific entries over it before handing it to AnalyticsEvent.
 */
package app.analytics.events

import analytics2.AnalyticsEvent
import app.analytics3.AnalyticsSource

/**
 * The overriding properties field exposes only the extra map a subclass supplies. The
 * AnalyticsEvent constructor receives the merged map, which also carries launch_source.
 */
sealed class ProfileAnalyticsEvent(
    name: String,
    launchSource: AnalyticsSource,
    override val properties: Map<String, Any> = emptyMap(),
) : AnalyticsEvent(
    name = name,
    properties = buildMap {
        putIfNotNull("launch_source", launchSource.analyticsKey)
        putAll(properties)
    },
) {
    // Every subclass keeps launchSource as its own val, so data-class equality, hashCode and
    // toString include it.
    data class CtaButtonClicked(val launchSource: AnalyticsSource) :
        ProfileAnalyticsEvent(NAME_CTA_CLICKED, launchSource)

    data class PhoneVerificationClicked(val launchSource: AnalyticsSource) :
        ProfileAnalyticsEvent(NAME_PNV_CTA_CLICKED, launchSource)

    data class FirstNameInvalid(val launchSource: AnalyticsSource) :
        ProfileAnalyticsEvent(NAME_FIRST_NAME_INVALID, launchSource)

    data class LastNameInvalid(val launchSource: AnalyticsSource) :
        ProfileAnalyticsEvent(NAME_LAST_NAME_INVALID, launchSource)

    data class EmailInvalid(val launchSource: AnalyticsSource) :
        ProfileAnalyticsEvent(NAME_EMAIL_INVALID, launchSource)

    data class Submitted(val launchSource: AnalyticsSource) :
        ProfileAnalyticsEvent(NAME_SUBMITTED, launchSource)

    data class UpdateDemographicsSuccess(val launchSource: AnalyticsSource) :
        ProfileAnalyticsEvent(NAME_UPDATE_DEMOGRAPHICS_API_SUCCESS, launchSource)

    // This is the only event here with extra keys. error_code and error_description each go
    // through putIfNotNull, and as data-class properties they also take part in equals and
    // hashCode alongside launchSource.
    data class UpdateDemographicsError(
        val launchSource: AnalyticsSource,
        val errorCode: Int?,
        val errorDescription: String?,
    ) :
        ProfileAnalyticsEvent(
            NAME_UPDATE_DEMOGRAPHICS_API_ERROR,
            launchSource,
            properties = buildMap {
                putIfNotNull("error_code", errorCode)
                putIfNotNull("error_description", errorDescription)
            },
        )

    data class BirthdayInvalid(val launchSource: AnalyticsSource) :
        ProfileAnalyticsEvent(NAME_BIRTHDAY_INVALID, launchSource)

    data class StateInvalid(val launchSource: AnalyticsSource) :
        ProfileAnalyticsEvent(NAME_STATE_INVALID, launchSource)

    data class GenderInvalid(val launchSource: AnalyticsSource) :
        ProfileAnalyticsEvent(NAME_GENDER_INVALID, launchSource)

    data class Dismissed(val launchSource: AnalyticsSource) :
        ProfileAnalyticsEvent(NAME_DISMISSED, launchSource)

    data class Viewed(val launchSource: AnalyticsSource) :
        ProfileAnalyticsEvent(NAME_VIEWED, launchSource)

    // These strings are the event names sent to analytics, so renaming one changes what is
    // reported. Most share the pc_ prefix, but the two demographics API names do not.
    companion object {
        const val NAME_CTA_CLICKED = "pc_cta_clicked"
        const val NAME_PNV_CTA_CLICKED = "pc_pnv_clicked"

        // Validation
        const val NAME_FIRST_NAME_INVALID = "pc_first_name_invalid"
        const val NAME_LAST_NAME_INVALID = "pc_last_name_invalid"
        const val NAME_EMAIL_INVALID = "pc_email_invalid"
        const val NAME_BIRTHDAY_INVALID = "pc_birthday_invalid"
        const val NAME_STATE_INVALID = "pc_state_invalid"
        const val NAME_GENDER_INVALID = "pc_gender_invalid"
        const val NAME_SUBMITTED = "pc_submitted"
        const val NAME_UPDATE_DEMOGRAPHICS_API_SUCCESS = "update_demographics_api_success"
        const val NAME_UPDATE_DEMOGRAPHICS_API_ERROR = "update_demographics_api_error"
        const val NAME_DISMISSED = "pc_dismissed"
        const val NAME_VIEWED = "pc_viewed"
    }
}
