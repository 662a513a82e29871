/*
 * Swipe-to-delete callback for a synced contact. It logs the `sync_contacts_swipe_delete` event,
 * then, if the contact id is present, launches `hideContact` on the view model's scope using the
 * provider's default context.
 */
package app.social.viewmodels

import analytics2.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SyncContactsSwipeDeleteAction(
    private val viewModel: SyncContactsViewModel,
    private val contactId: String?,
    private val contact: com.lanlevan.lanlevan.models.social.contacts.FetchContact
) : Function0<Unit> {
    override fun invoke() {
        viewModel.analyticsEventHandler.onFinished(
            AnalyticsEvent(
                name = "sync_contacts_swipe_delete"
            )
        )
        // The analytics event is sent even when `contactId` is null; only the hide is skipped.
        // `invoke` returns without waiting for the launched coroutine to finish.
        contactId?.let { id ->
            viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.defaultContext) {
                viewModel.hideContact(
                    contactId = id,
                    contactUserId = contact.userId
                )
            }
        }
    }
}
