/*
 * Phone-verification events that carry the launch source's analyticsKey as launch_source; the
 * Viewed case also picks its event name from that source.
 */
package analytics3

import analytics2.AnalyticsEvent
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

sealed class PhoneVerificationAnalytic(
    launchSource: PhoneVerificationLaunchSource,
    name: String
) : AnalyticsEvent(
    name = name,
    properties = mapOf("launch_source" to launchSource.analyticsKey) + emptyMap() // no additional properties
) {
    data class Viewed(val launchSource: PhoneVerificationLaunchSource) : PhoneVerificationAnalytic(
        launchSource = launchSource,
        name = when(launchSource) {
            /**
             * Only PhoneSignup gets this name; every other launch source falls to the else branch
             * and is logged as an update-phone view.
             */
            PhoneVerificationLaunchSource.PhoneSignup -> "phone_number_user_viewed"
            else -> "update_phone_number_user_viewed"
        }
    )
}
