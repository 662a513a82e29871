/*
 * Syncs phone contacts against the social backend and publishes the result to contactsLiveData.
 * Without the contacts permission, it posts a navigation event and stops. Otherwise it reloads the
 * view model's contact list from the phone repository. An empty list publishes an empty response
 * without any network call. A non-empty list is sent through the network call factory, and the
 * result decides referral visibility.
 */
package app.social.viewmodels

import app.environment.DataState
import app.events4.DiscoverFragmentEvent
import app.repos.continuations.SyncContactsFetch
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.models.social.contacts.ContactResponse
import kotlinx.coroutines.CoroutineScope

class SyncContactsCoroutine(private val viewModel: SyncContactsViewModel, private val userId: String):
    suspend (CoroutineScope)->Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without the contacts permission, navigate to the social hub instead
        if (!viewModel.contactPermissionHelper.hasContactPermission()) {
            val event = DiscoverFragmentEvent(R.id.social_hub_fragment, 6, false)
            viewModel.eventBus.post(event)
            return //Permission not granted so don't sync contacts
        }
        // The list is cleared before addAll, so it holds only this sync's contacts and no
        // duplicates from earlier runs.
        viewModel.contactRequests.clear()
        val contactRequests = viewModel.phoneContactsRepository.getContacts()
        viewModel.contactRequests.addAll(contactRequests)
        if (viewModel.contactRequests.isEmpty()) {
            // No contacts still publishes a non-null pair, with an empty response and no referral.
            viewModel.contactsLiveData.value = Pair(ContactResponse(null, emptyList()), null)
            return
        }
        val repository = viewModel.socialRepository
        // toList passes a snapshot, so later changes to contactRequests don't affect the fetch.
        val dataState = repository.networkCallFactory.execute(true) { SyncContactsFetch(repository, userId, viewModel.contactRequests.toList())() }

        when (dataState) {
            is DataState.StatusState.WithDataState -> {
                // A null contactsFound counts as zero. For example, 3 found contacts gives true
                // and none gives false.
                val hasFetchContacts = dataState.data.contactsFound?.size?:0 > 0
                val referral = viewModel.referralsRepository.updateVisibility(hasFetchContacts, false)
                // Any state without data sets the LiveData to null, which is distinct from the
                // empty-contacts response.
                viewModel.contactsLiveData.value = Pair(dataState.data, referral)
            }
            else -> viewModel.contactsLiveData.value = null
        }
    }

}
