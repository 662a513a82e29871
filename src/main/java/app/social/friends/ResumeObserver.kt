/*
 * Lifecycle observer that reloads the friends list from its start on every ON_RESUME; the other
 * lifecycle events do nothing.
 */
package app.social.friends

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.social.state.RefreshEvents
import app.social.viewmodels.SocialProfileFriendsViewModel
import kotlinx.coroutines.flow.update

class ResumeObserver(
    private val viewModel: SocialProfileFriendsViewModel
) : LifecycleEventObserver {

    /**
     * The paginator's refresh flags are updated and the paginator is reset before loadFriendsList
     * runs, so the load starts from the reset state.
     */
    private fun resetPaginator() {
        viewModel.friendListPaginator.apply {
            // Keeps pullToRefreshEnabled as it was and sets the second RefreshEvents flag to
            // false.
            state.update { flags ->
                RefreshEvents(flags.pullToRefreshEnabled, false)
            }
            reset()
        }
        viewModel.loadFriendsList()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {}
            Lifecycle.Event.ON_START -> {}
            Lifecycle.Event.ON_RESUME -> resetPaginator()
            Lifecycle.Event.ON_PAUSE -> {}
            Lifecycle.Event.ON_STOP -> {}
            Lifecycle.Event.ON_DESTROY -> {}
            Lifecycle.Event.ON_ANY -> {}
        }
    }
}
