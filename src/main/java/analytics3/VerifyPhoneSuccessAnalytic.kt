/*
 * Event for a successful phone-verification API call, tagged with the launch source's analyticsKey
 * under launch_source.
 */
package analytics3

import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

data class VerifyPhoneSuccessAnalytic(
    val launchSource: PhoneVerificationLaunchSource
) : AnalyticsEvent(
    name = "verify_phone_number_api_success",
    properties = mapOf("launch_source" to launchSource.analyticsKey)
)
