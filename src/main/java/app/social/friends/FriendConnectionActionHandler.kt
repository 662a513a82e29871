/*
 * Passes a friend connection action to the tab view model's use case. The call runs in a coroutine
 * launched in the view model's scope with the IO context, so invoke returns before the action
 * finishes.
 */
package app.social.friends

import app.social.ConnectionAction
import app.social.viewmodels.FriendsTabViewModel
import androidx.lifecycle.viewModelScope
import com.eldatra.data.social.api.models.Relationship
import kotlinx.coroutines.launch

class FriendConnectionActionHandler(
    private val viewModel: FriendsTabViewModel,
) : Function3<Relationship, String, ConnectionAction, Unit> {
    override fun invoke(
        relationship: Relationship,
        friendUserId: String,
        friendConnectionAction: ConnectionAction,
    ) {
        viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io()) {
            viewModel.friendConnectionUseCase.handleFriendAction(friendUserId, relationship, friendConnectionAction)
        }
    }
}
