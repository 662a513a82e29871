/*
 * Serves two three-argument callbacks chosen by caseId. Case 0 fits a (Composer, Int) composable
 * into a three-argument content slot by calling it with the second argument as the composer and 0
 * as its flags. Any other case reports an aborted loyalty signup to the club signup view model's
 * analytics handler.
 */
package app.coupons

import androidx.compose.runtime.Composer
import analytics2.AnalyticsEvent
import clubs.signup.ClubsSignupViewModel
import kotlin.jvm.internal.Lambda

class SignupAbortedTracker(
    private val target: Any,
    private val caseId: Int
) : Lambda<Unit>(3), (Any?, Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (caseId) {
            0 -> {
                // Animated visibility content: runs the wrapped composable
                (target as (Composer, Int) -> Unit).invoke(second as Composer, 0)
            }
            else -> {
                val clubId = first as String
                val clubName = second as String
                val clubPrefix = third as String
                val viewModel = target as ClubsSignupViewModel
                // The event carries the club id, club name and entry point, and any pair whose
                // value is null is dropped from the map. Its second name comes from the third
                // argument: for example, the prefix "club" gives "club_signup_aborted".
                viewModel.analyticsEventHandler.onFinished(
                    AnalyticsEvent(
                        "loyalty_signup_aborted",
                        mapOf(
                            "club_id" to clubId,
                            "club_name" to clubName,
                            "location" to viewModel.args.clubEntryPoint
                        ).mapNotNull { (key, value) ->
                            value?.let { key to it }
                        }.toMap(),
                        "${clubPrefix}_signup_aborted"
                    )
                )
            }
        }
    }
}
