/*
 * Runs a friend connection action on the request hub view model's scope with the IO context. It
 * does this by building a PerformConnectionAction and invoking it inside the launched coroutine.
 */
package app.social.friends

import androidx.lifecycle.viewModelScope
import app.social.ConnectionAction
import app.social.viewmodels.FriendRequestHubViewModel
import app.social.viewmodels.PerformConnectionAction
import com.eldatra.data.social.api.models.Relationship
import kotlinx.coroutines.launch

class FriendsTabConnectionHandler(
    private val viewModel: FriendRequestHubViewModel,
) : Function3<Relationship, String, ConnectionAction, Unit> {
    override fun invoke(
        relationship: Relationship,
        friendUserId: String,
        friendConnectionAction: ConnectionAction,
    ) {
        viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io()) {
            // The action is built and invoked only once the coroutine runs.
            PerformConnectionAction(viewModel, friendUserId, relationship, friendConnectionAction)()
        }
    }
}
