/*
 * Lifecycle observer whose behavior is chosen by kind, with the owner cast inside each branch.
 * Kind 0 forwards every event. The other kinds act only on ON_RESUME and reload the friends list.
 */
package phoneverification.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.update
import phoneverification.viewmodel.PhoneVerificationViewModel
import app.social.viewmodels.CurrentUserSocialProfileFriendsViewModel

// Kind 0 forwards lifecycle events to the phone verification view model;
// other kinds reload the friends list whenever the screen resumes
class ViewModelResumeObserver(
    private val owner: ViewModel,
    private val kind: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> (owner as PhoneVerificationViewModel).onLifecycleChangedEvent(event)

            else -> if (event == Lifecycle.Event.ON_RESUME) {
                val friendsViewModel = owner as CurrentUserSocialProfileFriendsViewModel
                val repository = friendsViewModel.socialRepository
                // The refresh flag is cleared and the repository reset before loadFriendsList, so
                // the load follows the reset.
                repository.refreshEvents.update { it.copy(shouldRefresh = false) }
                repository.reset()
                friendsViewModel.loadFriendsList()
            }
        }
    }
}
