/*
 * Runs one of three actions chosen by kind on an untyped target: calling the lambda held in a
 * Compose State, confirming a friend disconnect from a profile screen, or calling a plain
 * function. The target's type must match kind, or the cast throws.
 */
package app.referral.ui

import analytics2.AnalyticsEvent
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.State
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.social.fragments.profile.SocialProfileFragment

class DialogActionLambda(private val kind: Int, private val fragment: Any) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The value is read at invoke time, so this runs whatever lambda the State holds
                // now.
                val element = fragment as State<() -> Unit>
                element.value.invoke()
            }
            1 -> {
                // The profile id is read before the dialog opens, and the positive button
                // unfollows that id.
                val friendId = (fragment as SocialProfileFragment).args.profileId
                val fEnv = fragment.context
                // Without a context, nothing happens here: no analytics event and no dialog.
                if (fEnv != null) {
                    val localValue = fragment.state
                    localValue.analyticsEventHandler.onFinished(
                        AnalyticsEvent("disconnect_friend_tapped"),
                    )
                    val localAlertDialog = AlertDialog.Builder(fEnv, R.style.FriendsConnectionActionConfirmationDialog)
                        .setTitle(fragment.state.disconnectDialogTitle)
                    localAlertDialog.setMessage(
                        fragment.state.disconnectDialogMessage,
                    )
                    localAlertDialog.setPositiveButton(
                        fragment.state.unfriendButtonText,
                    ) { dialogArg1, dialogArg2 ->
                        dialogArg1!!.dismiss()
                        fragment.state.unfollowFriend(friendId)
                    }
                    localAlertDialog.setNegativeButton(
                        fragment.state.goBackButtonText,
                    ) { dialogArg1, dialogArg2 -> dialogArg1!!.dismiss() }
                    localAlertDialog.create().show()
                }
            }
            else -> {
                (fragment as Function0<*>).invoke()
                // Only this branch returns true; kinds 0 and 1 return Unit.
                return true
            }
        }
        return Unit
    }
}
