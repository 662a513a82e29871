package app.social.friends

import androidx.lifecycle.viewModelScope
import app.analytics.events3.PrivacyRequestViewedEvent
import app.helpcenter3.Destination
import app.helpcenter3.InitialForm
import app.helpcenter3.PrivacyBanner
import app.me.viewmodels.SupportRequestViewModel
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
                viewModel.friendListPaginator.state.update { it.copy(isRefreshing = true) }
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

                viewModel.analyticsEventHandler.track(PrivacyRequestViewedEvent.viewedPrivacyRequest)
                // Tracking happens at once; the form destination is published later from an io
                // coroutine, so it can land after this returns.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    val forms = listOf(InitialForm(bannerContent = PrivacyBanner))
                    viewModel.stateFlow.value = Destination.ZendeskForms(forms)
                }
            }
        }
    }
}
