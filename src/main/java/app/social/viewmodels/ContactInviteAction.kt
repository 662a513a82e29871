/*
 * A no-argument callback that rejects a friend request for one contact. It passes the contact's
 * user id and relationship, plus the LiveData that receives the resulting connection status. When
 * `contactKey` is null, invoking it does nothing.
 */
package app.social.viewmodels

import androidx.lifecycle.MutableLiveData
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.social.viewmodels.rejectFriendRequest

internal class ContactInviteAction(
    private val contactKey: String?,
    private val viewModel: SyncContactsViewModel,
    private val contact: com.lanlevan.lanlevan.models.social.contacts.FetchContact,
    private val connectionStatus: MutableLiveData<FriendsConnectionStatus>
) : Function0<Unit> {
    override fun invoke() {
        contactKey?.let {
            viewModel.rejectFriendRequest(it, contact.userId, contact.relationship, connectionStatus)
        }
    }
}
