/*
 * Cancels a pending friend request for a synced contact. It does this only when the user id is
 * known and the contact's relationship is PENDING. The status LiveData moves to NONE right away,
 * and CancelFriendRequestContinuation is then launched on the main dispatcher inside the view
 * model's scope.
 */
package app.social.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.models.social.contacts.FetchContact
import kotlinx.coroutines.launch

class SendRequestAction(
    private val userId: String?,
    private val viewModel: SyncContactsViewModel,
    private val contact: FetchContact,
    private val statusLiveData: MutableLiveData<FriendsConnectionStatus>?
) : () -> Unit {
    override fun invoke() {
        // A null user id makes the whole action do nothing. A non-PENDING relationship does the
        // same.
        if (userId != null) {
            val friendUserId = contact.userId
            val relationship = contact.relationship
            if (relationship.type == FriendsConnectionStatus.PENDING) {
                // The status changes before the cancel call finishes, so the UI shows "not
                // friends" at once.
                statusLiveData?.value = FriendsConnectionStatus.NONE
                // Empty success and failure callbacks are passed, so this action reports no
                // outcome to its caller.
                viewModel.viewModelScope.launch(
                    viewModel.coroutineContextProvider.main,
                    block = CancelFriendRequestContinuation(
                        viewModel,
                        userId,
                        friendUserId,
                        relationship,
                        {},
                        statusLiveData,
                        {}
                    )
                )
            }
        }
    }

}
