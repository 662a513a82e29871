/*
 * Reports through the view model's analytics handler that a club's signup date picker was opened,
 * using the club id, name and prefix it is invoked with.
 */
package clubs.signup

import analytics2.AnalyticsEvent
import com.eldatra.core.common.extensions.mapOfNotNull

class LoyaltySignupDateTracker(private val viewModel: ClubsSignupViewModel) : (String, String, String) -> Unit {
    override fun invoke(
        clubId: String,
        clubName: String,
        clubPrefix: String,
    ) {
        val value =
            mapOfNotNull(
                "club_id" to clubId,
                "club_name" to clubName,
            )

        // The label uses the prefix, so prefix "gold" gives "gold_signup_date".
        return viewModel.analyticsEventHandler.onFinished(
            AnalyticsEvent(
                eventName = "loyalty_signup_date",
                params = value,
                label = "${clubPrefix}_signup_date"
            )
        )
    }
}
