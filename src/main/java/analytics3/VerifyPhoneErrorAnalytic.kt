/*
 * Event for a failed phone-verification API call, reporting the launch source's analyticsKey and
 * the HTTP status as error_code.
 */
package analytics3

import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import com.eldatra.core.common.extensions.mapOfNotNull

data class VerifyPhoneErrorAnalytic(
    val launchSource: PhoneVerificationLaunchSource,
    val httpStatus: Int
) : AnalyticsEvent(
    name = "verify_phone_number_api_error",
    properties = mapOfNotNull("launch_source" to launchSource.analyticsKey, "error_code" to httpStatus)
)
