/*
 * Hides one contact for a user through the social repository and, only when the call succeeds,
 * republishes the contacts list without that contact, keeping the phone contact IDs and the pair's
 * second value.
 */
package app.social.viewmodels

import app.apiHelper.NetworkCall
import app.apiHelper.ApiResult
import app.repos.continuations.hideContactCoroutine
import com.lanlevan.lanlevan.models.social.contacts.ContactResponse

internal class HideContactContinuation(
    val viewModel: SyncContactsViewModel,
    val userId: String,
    val contactId: String
) {
    suspend fun run() {
        val networkHelper = NetworkCall<Void>()
        val response = networkHelper.makeSuspendCall { hideContactCoroutine(viewModel.socialRepository, userId, contactId) }
        if (response.status == ApiResult.Status.SUCCESS) {
            // Every entry whose userId equals contactId is dropped; if the LiveData has no value,
            // the new list is null.
            val newList = viewModel.contactsLiveData.value?.first?.contactsFound?.filter { it.userId !=
                    contactId }
            val newData = ContactResponse(phoneContactIDs = viewModel.contactsLiveData.value?.first?.phoneContactIDs,
                contactsFound = newList)
            viewModel.contactsLiveData.value = Pair(newData, viewModel.contactsLiveData.value?.second)
        }
    }
}
