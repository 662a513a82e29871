/*
 * Describes what the referral share flow should do next: nothing, show nudge text for a named
 * friend, or launch an Android invite Intent.
 */
package app.referral4

import android.content.Intent

sealed interface ReferralShareState {

    data object Idled : ReferralShareState

    data class NudgeFriend(
        val formattedName: String,
        val message: String,
        val title: String
    ) : ReferralShareState

    data class InviteFriends(
        val intent: Intent
    ) : ReferralShareState
}
