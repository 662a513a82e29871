/*
 * Fragment that hosts the social hub's friends screen in Compose. onCreateView returns a
 * ComposeView that renders FriendsScreen with the view model and callbacks. Each callback calls a
 * navigation extension or handler object from this package. While resumed, the fragment is
 * subscribed to the EventBus, and a ContactPermissionChangedEvent makes the view model refresh
 * through onFriendsTabSelected.
 */
package app.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.list.ContactPermissionChangedEvent
import app.social.friends.FriendsScreen
import app.social.viewmodels.ActivityFeedComposeViewModel
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import androidx.compose.ui.platform.ViewCompositionStrategy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SocialHubFragment2 : BaseFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes along
     * with the fragment.
     */
    private val viewModel: ActivityFeedComposeViewModel by viewModels()

    /**
     * Returns a ComposeView that hosts FriendsScreen with its navigation callbacks.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FriendsScreen(
                    viewModel = viewModel,
                    onFindFriend = { onFindFriend() },
                    onPromptDemographics = { onPromptDemographics() },
                    onReferAFriend = { onReferAFriend() },
                    onViewContactPermission = { onViewContactPermission() },
                    onSyncContacts = { onSyncContacts() },
                    onNavigateToGroupItems = ActivityDetailNavHandler(this@apply),
                    onShopCardClicked = SocialNavAction(this@apply)
                )
            }
        }
    }

    @Subscribe
    fun onBottomSheetClosed(event: ContactPermissionChangedEvent) {
        viewModel.onFriendsTabSelected()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing only between resume and pause means events posted while the fragment is
        // paused do not reach it.
        EventBus.getDefault().registerIfAbsent(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregisterIfPresent(this)
    }
}
