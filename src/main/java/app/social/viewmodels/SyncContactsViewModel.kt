package app.social.viewmodels

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.fetch.list.ListItem
import app.home.ReferralShareSheetContent
import app.infra.CoroutineContextProvider
import app.list.PlayerItemsSource
import app.listeners.ResultListener
import app.repos.continuations.SocialRepository
import app.social.SocialNavigationManager
import app.social.feed.ContactListItem
import app.social.feed.SuggestedFriendListItem
import app.user.repository.DefaultUserRepository
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.models.social.contacts.ContactRequest
import com.lanlevan.lanlevan.models.social.contacts.ContactResponse
import com.lanlevan.lanlevan.social.viewmodels.BaseSocialViewModel
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import media.store.MediaRepository
import org.greenrobot.eventbus.EventBus
import referral.invite.ReferralSyncContactsData
import socialhelpers.ContactPermissionHelper
import socialhelpers.PhoneContactsRepository

/**
 * Sync contacts screen: sends the device contacts to the server (SyncContactsCoroutine), then lists the
 * contacts already on the app (opening their profile; swipe hides one) and the others (inviting one opens
 * the share sheet with the referral texts). The list follows the search filter.
 */
class SyncContactsViewModel(
    private val userRepository: DefaultUserRepository,
    eventBus: EventBus,
    coroutineContextProvider: CoroutineContextProvider,
    socialNavigationManager: SocialNavigationManager,
    localizationManager: FetchLocalizationManager,
    socialRepository: SocialRepository,
    analyticsEventHandler: ResultListener,
    val contactPermissionHelper: ContactPermissionHelper,
    val phoneContactsRepository: PhoneContactsRepository,
    val referralsRepository: MediaRepository
) : BaseSocialViewModel(userRepository, eventBus, coroutineContextProvider, SocialAreas.SYNC_CONTACTS,
    socialNavigationManager, localizationManager, socialRepository, analyticsEventHandler), PlayerItemsSource {

    /**
     * Used to resolve the server's phoneContactIDs back to device contacts. IDs with no matching
     * request are dropped.
     */
    val contactRequests = mutableListOf<ContactRequest>()
    val contactsLiveData = MutableLiveData<Pair<ContactResponse, ReferralSyncContactsData?>?>()
    private val filter = MutableLiveData("")
    private val navigationLiveData = MutableLiveData<ReferralShareSheetContent?>()

    // The swipe action of each row, in list order (null: the row can't be hidden).
    private var swipeActions: List<(() -> Unit)?> = emptyList()

    /**
     * Rebuilds when either the contacts or the query changes. Each rebuild also replaces
     * swipeActions.
     */
    private val items = MediatorLiveData<List<ListItem>>().apply {
        addSource(contactsLiveData) { value = buildItems(it, filter.value.orEmpty()) }
        addSource(filter) { value = buildItems(contactsLiveData.value, it.orEmpty()) }
    }

    init {
        // Without a user id no sync runs and contactsLiveData is never set.
        userRepository.getUserId()?.let { userId ->
            viewModelScope.launch(coroutineContextProvider.mainContext, block = SyncContactsCoroutine(this, userId))
        }
    }

    override fun getItems(): LiveData<List<ListItem>> = items

    fun getNavigationLiveData(): LiveData<ReferralShareSheetContent?> = navigationLiveData

    // Called from the search flow's IO dispatcher, hence postValue.
    fun updateFilter(filter: String) {
        this.filter.postValue(filter)
    }

    /**
     * Positions follow buildItems' order, found contacts first and then invitable ones. An
     * out-of-range position cannot be hidden.
     */
    fun canHide(position: Int): Boolean = swipeActions.getOrNull(position) != null

    fun onContactSwiped(position: Int) {
        // Invitable rows and out-of-range positions do nothing.
        swipeActions.getOrNull(position)?.invoke()
    }

    suspend fun hideContact(contactId: String, contactUserId: String) {
        HideContactContinuation(this, contactId, contactUserId).run()
    }

    private fun buildItems(data: Pair<ContactResponse, ReferralSyncContactsData?>?, query: String): List<ListItem> {
        val userId = userRepository.getUserId()
        val items = mutableListOf<ListItem>()
        val actions = mutableListOf<(() -> Unit)?>()
        // Case-insensitive match. Each found contact gets a row and a swipe-to-hide action at the
        // same index.
        data?.first?.contactsFound.orEmpty().filter { it.profile.name.contains(query, ignoreCase = true) }.forEach { contact ->
            items += SuggestedFriendListItem(contact.profile.name, null, contact.profile.avatarURL,
                View.OnClickListener { DispatchAction(0, this, contact).invoke() })
            actions += SyncContactsSwipeDeleteAction(this, userId, contact)
        }
        // Keeps the server's ID order. IDs without a matching ContactRequest are dropped.
        val invitable = data?.first?.phoneContactIDs.orEmpty().mapNotNull { id -> contactRequests.find { it.contactId == id } }
        // Invitable rows get a null swipe action. The avatar letter is the name's first character
        // uppercased, or none when the name is empty.
        invitable.filter { it.displayName.contains(query, ignoreCase = true) }.forEach { contact ->
            items += ContactListItem(contact.displayName, data?.second?.advocatePoints, { invite(contact, data?.second) },
                contact.displayName.firstOrNull()?.uppercase(), contact.photoThumbnailUri)
            actions += null
        }
        // Replaced on every build, so swipe positions stay aligned with the rows just returned.
        swipeActions = actions
        return items
    }

    // Texting is preferred when the contact has a phone number; the event is cleared once delivered.
    private fun invite(contact: ContactRequest, referral: ReferralSyncContactsData?) {
        // Without referral data, inviting does nothing.
        referral ?: return
        // A contact with no phone numbers is offered its email addresses instead.
        val phonePreferred = contact.phoneNumbers.isNotEmpty()
        navigationLiveData.value = ReferralShareSheetContent(referral.emailSubject, referral.emailMessage, referral.textMessage,
            phonePreferred, if (phonePreferred) contact.phoneNumbers else contact.emailAddresses)
        navigationLiveData.value = null
    }
}
