/*
 * Defines the analytics events for referral code entry. Each subclass gives an event name and a
 * launch source, and the base class merges them into the AnalyticsEvent params.
 */
package app.referral.analytics

import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.eldatra.core.common.extensions.mapOfNotNull
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import analytics2.AnalyticsEvent

/**
 * Params are launch_source plus extraParams. Map plus lets the right side win, so an extra
 * "launch_source" key would replace it. With the empty default, Viewed and Skip send only
 * launch_source, passed as the object itself.
 */
sealed class ReferralCodeEntryEvent(name: String, launchSource: ReferralCodeEntryLaunchSource, val extraParams: Map<String, Any> = emptyMap()) : AnalyticsEvent(
    eventName = name,
    params = mapOf("launch_source" to launchSource) + extraParams
) {

    data class Viewed(val launchSource: ReferralCodeEntryLaunchSource) : ReferralCodeEntryEvent(
        name = "referral_code_entry_viewed",
        launchSource = launchSource
    )

    data class Skip(val launchSource: ReferralCodeEntryLaunchSource) : ReferralCodeEntryEvent(
        name = "referral_code_entry_skipped",
        launchSource = launchSource
    )

    /**
     * extraParams is typed Map<String, Any>, so the mapOfNotNull result holds no null values even
     * though code, bonus and the sign-up value may be null.
     */
    data class Completed(
        val code: String?,
        val isSuccessful: Boolean,
        val bonus: Int?,
        val launchSource: ReferralCodeEntryLaunchSource,
        val signUpMethod: UserAuthenticationMethod?
    ) : ReferralCodeEntryEvent(
        name = "referral_code_completed",
        launchSource = launchSource,
        extraParams = mapOfNotNull(
            "code" to code,
            "is_successful" to isSuccessful,
            "bonus" to bonus,
            "sign_up_method" to signUpMethod?.getAnalyticsValue()
        )
    )
}
