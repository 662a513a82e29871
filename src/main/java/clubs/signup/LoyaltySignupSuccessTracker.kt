/*
 * Reports a completed club signup to the view model's analytics handler, adding the entry point
 * from the view model's args.
 */
package clubs.signup

import com.eldatra.core.common.extensions.mapOfNotNull
import analytics2.AnalyticsEvent

class LoyaltySignupSuccessTracker(private val viewModel: ClubsSignupViewModel) : (String, String, String) -> Unit {
    override fun invoke(
        clubId: String,
        clubName: String,
        clubPrefix: String,
    ) {
        val value =
            mapOfNotNull(
                "club_id" to clubId,
                "club_name" to clubName,
                "location" to viewModel.args.clubEntryPoint,
            )

        // This label uses the club name, so "Gold" gives "Gold_signup_success"; the prefix goes
        // unused.
        return viewModel.analyticsEventHandler.onFinished(
            AnalyticsEvent(
                eventName = "loyalty_signup_complete",
                params = value,
                label = "${clubName}_signup_success"
            )
        )
    }
}
