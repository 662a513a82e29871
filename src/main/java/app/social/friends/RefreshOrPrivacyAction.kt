package app.social.friends

import androidx.lifecycle.viewModelScope
import app.analytics.events3.PrivacyRequestViewedEvent
import app.helpcenter3.Destination
import app.me.viewmodels.SupportRequestViewModel
import app.social.state.RefreshEvents
import app.social.viewmodels.FriendsTabViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RefreshOrPrivacyAction private constructor(
    private val kind: Int,
    private val receiver: Any,
) : Function0<Unit> {
    internal constructor(viewModel: FriendsTabViewModel) : this(0, viewModel)
    internal constructor(viewModel: SupportRequestViewModel) : this(1, viewModel)

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = receiver as FriendsTabViewModel

                // The refreshing flag is set before reset so the list shows a refresh rather than
                // an empty first load.
                viewModel.friendListPaginator.state.update { RefreshEvents(it.pullToRefreshEnabled, true) }
                // Reset comes before the load, so the load starts from the first page.
                viewModel.friendListPaginator.reset()
                viewModel.loadFriendsList()
                // The carousel loads on the io dispatcher in parallel, without waiting for the
                // friends list.
                viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io()) {
                    viewModel.loadFriendRequestsCarousel()
                }
            }
            else -> {
                val viewModel = receiver as SupportRequestViewModel

                viewModel.analyticsEventHandler.onFinished(PrivacyRequestViewedEvent.INSTANCE)
                // Tracking happens at once; the request form's destination is published later from an
                // io coroutine, so it can land after this returns. (No screen shows a Zendesk-forms
                // destination; the support request form the view model builds is shown as a URL.)
                viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io()) {
                    viewModel._stateFlow.value = Destination.ShowUrl(SupportRequestViewModel.buildRequestUrl(viewModel))
                }
            }
        }
    }
}
