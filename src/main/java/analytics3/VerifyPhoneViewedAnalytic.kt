/*
 * Event named verify_phone_number_user_viewed, tagged with the launch source's analyticsKey under
 * launch_source.
 */
package analytics3

import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

class VerifyPhoneViewedAnalytic(
    launchSource: PhoneVerificationLaunchSource
) : AnalyticsEvent(
    name = "verify_phone_number_user_viewed",
    properties = mapOf("launch_source" to launchSource.analyticsKey)
)
