/*
 * Hosts the friends tab as a Compose SocialHubNavHost backed by a FriendsTabViewModel, and reacts
 * to sticky EventBus events. The fragment registers with the default EventBus in onResume and
 * unregisters in onPause, so the handlers run only while it is resumed. Sticky events posted while
 * it is paused are delivered on the next registration. Each handler hands its work to the view
 * model and then removes its sticky event, so the same event is not delivered again on a later
 * resume.
 */
package app.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.events3.RefreshEvent
import app.events3.RequestSocialBadgeUpdateEvent
import com.lanlevan.lanlevan.social.events.SocialBadgeType
import app.events3.UserIdEvent
import app.social.hub.SocialHubNavHost
import app.social.viewmodels.ActivityMarker
import app.social.viewmodels.FriendsTabViewModel
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The Friends Tab.
 */
@AndroidEntryPoint
class FriendsTabFragment : HiltFragmentBase() {
    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation. The Compose host
     * and all three event handlers share this one instance.
     */
    private val profileViewModel by viewModels<FriendsTabViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SocialHubNavHost(profileViewModel, findNavController())
            }
        }
    }

    /**
     * Event to hide badge if it's shown on the tab.
     */
    @Subscribe(sticky = true)
    fun onFriendsTabAreaViewed(@Suppress("UNUSED_PARAMETER") event: ActivityMarker) {
        // The marker carries no data; only its arrival matters. Its arrival is turned into a badge
        // update request for incoming friend requests, posted on the view model's eventBus.
        profileViewModel.eventBus.post(RequestSocialBadgeUpdateEvent(SocialBadgeType.INCOMING_FRIEND_REQUESTS))
        EventBus.getDefault().removeStickyEvent(ActivityMarker::class.java)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregisterIfPresent(this)
    }

    /**
     * Callback to trigger friends list refresh.
     */
    @Subscribe(sticky = true)
    fun onRefreshFriendsTabEvent(@Suppress("UNUSED_PARAMETER") refreshEvent: RefreshEvent) {
        profileViewModel.refreshFriendList()
        // Removing the sticky copy keeps the same refresh from running again when the fragment
        // re-registers in the next onResume.
        EventBus.getDefault().removeStickyEvent(RefreshEvent::class.java)
    }

    /**
     * Removes the given user from the friends list and the outgoing friend requests.
     */
    @Suppress("UNUSED_PARAMETER")
    @Subscribe(sticky = true)
    fun onRefreshOutgoingFriendRequestsEvent(userIdEvent: UserIdEvent) {
        profileViewModel.run {
            removeBlockedUserFromFriendList(userIdEvent.userId)
            removeBlockedUserFromFriendRequests(userIdEvent.userId)
        }
        // The user is removed from both the friend list and the friend requests before the sticky
        // event is cleared. A later resume therefore does not repeat the removal.
        EventBus.getDefault().removeStickyEvent(UserIdEvent::class.java)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().registerIfAbsent(this)
    }
}
