/*
 * Acts as a three-argument function that sends a loyalty launch click analytics event through the
 * view model's handler, tagged with the club and the view model's location argument.
 */
package clubs.landing

import app.requests.StringMapRequest
import com.eldatra.core.common.extensions.mapOfNotNull

class LaunchClickTracker(
    private val viewModel: ClubsLandingViewModel,
) : (String, String, String) -> Unit {

    /**
     * The event name is fixed, but the dynamic name comes from the prefix: clubPrefix "gold" gives
     * "gold_launch_click".
     */
    override fun invoke(clubId: String, clubName: String, clubPrefix: String) {
        viewModel.analyticsEventHandler.onFinished(
            event = StringMapRequest(
                eventName = "loyalty_launch_click",
                analyticsMap = mapOfNotNull(
                    "club_id" to clubId,
                    "club_name" to clubName,
                    "location" to viewModel.args.location,
                ),
                dynamicAnalyticsName = "${clubPrefix}_launch_click",
            ),
        )
    }
}
