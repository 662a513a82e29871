package inbox.actions

import androidx.lifecycle.viewModelScope
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import inbox.viewmodel.UserInboxViewModel
import inbox.viewmodel.deleteNotification
import inbox.viewmodel.showNotification
import kotlinx.coroutines.launch

/**
 * A notification's callback, run in the view model's scope on the io context: kind 1 shows (opens) the notification,
 * any other kind deletes it.
 */
class NestedScopeFunction(
    private val viewModel: UserInboxViewModel,
    private val kind: Int,
) : (InboxNotification) -> Unit {
    override fun invoke(notification: InboxNotification) {
        // The launch returns at once. The work is cancelled with the view model's scope.
        viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.io()) {
            // Only kind 1 shows the notification. Every other value, 0 included, deletes it.
            when (kind) {
                1 -> viewModel.showNotification(notification)
                else -> viewModel.deleteNotification(notification)
            }
        }
    }
}
