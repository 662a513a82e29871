/*
 * Wraps one of four actions as a no-argument function chosen by kind, casting target and source
 * for each branch: a link URL passed on with an empty first argument, an expanded flag toggled,
 * y() called on a nav controller and then a callback, or a profile's ids and friend status passed
 * on.
 */
package app.clubs.ui

import androidx.compose.runtime.MutableState
import app.badge.UserProfile
import clubs.ui.cta.ClubsExternalContentItemState
import com.eldatra.data.social.api.enums.FriendsConnectionStatus

/** Runs one of several actions, chosen by [kind]. */
class ActionRunner(
    private val kind: Int,
    private val target: Any,
    private val source: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as (String, String) -> Unit).invoke("", (source as ClubsExternalContentItemState).linkUrl)
            1 -> {
                // The callback gets the negated value before the state flips, so it sees the new
                // value; for example, false passes true, and then true is stored.
                val expanded = source as MutableState<Boolean>
                (target as (Boolean) -> Unit).invoke(!expanded.value)
                expanded.value = !expanded.value
            }

            2 -> {
                (target as androidx.navigation.NavHostController).y()
                (source as () -> Unit).invoke()
            }

            else -> {
                val userProfile = source as UserProfile
                (target as (String, FriendsConnectionStatus, String) -> Unit)
                    .invoke(userProfile.userId, userProfile.relationship.status, userProfile.profile.id)
            }
        }
    }
}
