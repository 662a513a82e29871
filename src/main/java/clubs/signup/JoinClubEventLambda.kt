/*
 * A callable taking club id, name and prefix; joinClub sends one through promptListener before it
 * checks whether the sign up state is ready.
 */
package clubs.signup

import com.eldatra.core.common.extensions.mapOfNotNull
import receipts.analytics.LoyaltySignupJoinEvent

/**
 * Tracks the loyalty sign up join event of a club.
 */
internal class JoinClubEventLambda(private val viewModel: ClubsSignupViewModel) : (String, String, String) -> Unit {
    override fun invoke(clubId: String, clubName: String, clubPrefix: String) {
        // The third value derives from the prefix, so prefix "gold" yields "gold_signup_join".
        viewModel.analytics.onFinished(
            LoyaltySignupJoinEvent(
                "loyalty_signup_join",
                mapOfNotNull(
                    "club_id" to clubId,
                    "club_name" to clubName
                ),
                "${clubPrefix}_signup_join"
            )
        )
    }
}
