/*
 * Runs one of three actions when invoked, chosen by variant: 0 launches a coroutine in the
 * receiver scope that shows the bottom sheet passed as argument, 1 runs the receiver callback and
 * then reports BrowseGamesTapped("play_tab", false) to the argument listener, and any other value
 * updates the friend connection for the profile passed as argument. The receiver and argument are
 * cast on every call, so their runtime types must match the variant or a ClassCastException is
 * thrown.
 */
package app.social.friends

import app.analyticsevents.BrowseGamesTapped
import app.listeners.ResultListener
import app.navigation4.GlobalBottomSheetState
import app.social.viewmodels.SocialProfileViewModel
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.lanlevan.lanlevan.social.viewmodels.updateFriendConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLambda(
    private val variant: Int,
    private val receiver: Any?,
    private val argument: Any?,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                val sheetState = argument as GlobalBottomSheetState
                (receiver as CoroutineScope).launch {
                    sheetState.show()
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as () -> Unit).invoke()
                (argument as ResultListener).onResult(BrowseGamesTapped("play_tab", false))
            }
            else -> {
                val viewModel = receiver as SocialProfileViewModel
                val currentUserId = viewModel.currentUserId
                // Without a current user id nothing is updated and the call returns silently.
                if (currentUserId != null) {
                    val profile = argument as UserProfileResponse
                    updateFriendConnection(
                        viewModel,
                        currentUserId,
                        profile.userId,
                        profile.relationship,
                        viewModel.friendsConnectionStatus,
                    )
                }
            }
        }
    }
}
