/*
 * Wraps a receiver and a method name as a no-argument function, so two instances with the same
 * receiver and name are equal.
 */
package app.referral2

import app.referral.viewmodel.ReferralCodeEntryViewModel
import app.social.viewmodels.CurrentUserSocialProfileFriendsViewModel

data class ReferralDialogFunctionRef(
    val boundReceiver: Any,
    val functionName: String
) : () -> Unit {

    override fun invoke(): Unit {
        // The receiver is cast to the view model type that matches the name; any other name does
        // nothing, and a mismatched receiver throws ClassCastException.
        when (functionName) {
            "onDialogDismissed" -> (boundReceiver as ReferralCodeEntryViewModel).onDialogDismissed()
            "loadFriendsList" -> (boundReceiver as CurrentUserSocialProfileFriendsViewModel).loadFriendsList()
        }
    }
}
