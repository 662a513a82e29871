package phoneevents

import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

/** A phone verification the server refused, with the screen it came from and the HTTP status. */
class PhoneVerificationFailedEvent(launchSource: PhoneVerificationLaunchSource, httpStatus: Int) :
    AnalyticsEvent(
        "phone_verification_failed",
        mapOf("launch_source" to launchSource.analyticsKey, "http_status" to httpStatus),
    )
