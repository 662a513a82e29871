package clubs.signup

import com.eldatra.core.common.extensions.mapOfNotNull
import analytics2.AnalyticsEvent

/**
 * Tracks the loyalty sign up start event of a club, together with the location
 * the sign up was started from.
 */
internal class SignupStartEventLambda(private val viewModel: ClubsSignupViewModel) :
    (String, String, String) ->
    Unit {
    /**
     * Location is read from the view model args on each call, so it reflects the args at the time
     * the start is tracked.
     */
    override fun invoke(clubId: String, clubName: String, clubPrefix: String) {
        viewModel.analyticsEventHandler.onFinished(
            AnalyticsEvent(
                "loyalty_signup_start",
                mapOfNotNull(
                    "club_id" to clubId,
                    "club_name" to clubName,
                    "location" to viewModel.args.clubEntryPoint
                ),
                "${clubPrefix}_signup_start"
            )
        )
    }
}
