/*
 * A no-argument callback: when the contact id is non-null, it calls acceptFriendRequest on
 * SyncContactsViewModel with the contact's user id, relationship and status LiveData. A null id
 * does nothing.
 */
package app.social.viewmodels

import androidx.lifecycle.MutableLiveData
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.models.social.contacts.FetchContact

class FriendRemoveLambda(
    private val contactId: String?,
    private val viewModel: SyncContactsViewModel,
    private val contact: FetchContact,
    private val connectionStatus: MutableLiveData<FriendsConnectionStatus>?
) : Function0<Unit> {

    override fun invoke() {
        contactId?.let {
            viewModel.acceptFriendRequest(it, contact.userId, contact.relationship, connectionStatus)
        }
    }
}
