/*
 * Backs a user's social profile screen. It picks the tab fragments by whether the profile belongs
 * to the signed-in user, and it keeps per-tab count labels and the disconnect dialog strings. It
 * also builds the profile header list. getListItems switch-maps isListReady onto a fresh
 * repository load, so writing isListReady is how a retry reloads the header; isLoading turns false
 * once a load returns. Unfriending runs as a coroutine in viewModelScope and needs a signed-in
 * user id.
 */
package app.social.viewmodels

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.apiHelper.ApiResult
import app.fetch.list.ListItem
import app.social.feed.SocialProfileHeaderListItem
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets
import app.hilt.base.SocialProfileActivityFragment
import app.hilt.base.SocialProfileFragment2
import app.listeners.ResultListener
import app.hilt.base.SocialProfileHostFragment
import app.infra.CoroutineContextProvider
import localization.FetchLocalizationManager
import app.repos.continuations.SocialRepository
import app.resources4.StringIds
import app.selection.SelectableListBaseViewModel
import app.social.SemaphoreGate
import app.social.SocialNavigationManager
import app.sqlerror.KeyValueStore
import app.user.repository.DefaultUserRepository
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.social.viewmodels.BaseSocialViewModel
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab
import com.lanlevan.lanlevan.social.views.fragments.FriendRequestsHubComposeFragment
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.NumberFormat
import java.util.LinkedHashMap
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * The profile id and name, relationship status and tab come from the assisted factory, everything
 * else from injection; the base class is told this is the SocialAreas.FRIEND_PROFILE area.
 */
class SocialProfileViewModel @AssistedInject constructor(
    @Assisted val profileId: String?,
    @Assisted("profileName") profileName: String?,
    @Assisted relationshipStatus: FriendsConnectionStatus,
    @Assisted listType: SocialProfileTab,
    coroutineContextProvider: CoroutineContextProvider,
    eventBus: EventBus,
    socialRepository: SocialRepository,
    localizationManager: FetchLocalizationManager,
    private val userRepository: DefaultUserRepository,
    socialFeatureManager: SemaphoreGate,
    internal val memcache: KeyValueStore,
    analyticsEventHandler: ResultListener,
    socialNavigationManager: SocialNavigationManager,
) : BaseSocialViewModel(
    userRepository = userRepository,
    eventBus = eventBus,
    coroutineContextProvider = coroutineContextProvider,
    SocialAreas.FRIEND_PROFILE,
    socialNavigationManager = socialNavigationManager,
    localizationManager = localizationManager,
    socialRepository = socialRepository,
    analyticsEventHandler = analyticsEventHandler
), SelectableListBaseViewModel {
    var shouldRefresh: Boolean = false
    val friendsConnectionStatus: FriendsConnectionStatus = relationshipStatus
    val tab: SocialProfileTab = listType
    /**
     * Read once at construction and may be null; when it equals profileId the screen treats the
     * profile as the signed-in user's own.
     */
    internal val currentUserId = userRepository.getUserId()
    /**
     * Starts true and becomes false when a header load returns, whether it succeeded or failed;
     * the null-profile retry sets it true again.
     */
    val isLoading = MutableLiveData(true)
    /**
     * The switchMap source for the header; every assignment, even of the same true value, builds a
     * new liveData block and so reloads the profile.
     */
    internal val isListReady = MutableLiveData(true)
    internal var isListInitialized = true
    /**
     * Built eagerly at construction, and each tab's bundle force-unwraps profileId, so a null
     * profileId throws here. Own profile: Activity, Friends, Friend Requests; anyone else:
     * Activity, Friends, Mutual Friends.
     */
    val tabFragments: List<Pair<SocialProfileTab, Fragment>> =
        if (currentUserId == profileId) {
            // Authed User's Social Profile
            listOf(
                SocialProfileTab.ACTIVITY to SocialProfileActivityFragment().apply {
                    arguments = Bundle().apply {
                        putString("PROFILE_ID", profileId!!)
                        putString("PROFILE_NAME", profileName)
                    }
                },
                SocialProfileTab.FRIENDS to SocialProfileFragment2().apply {
                    arguments = Bundle().apply {
                        putString("PROFILE_ID", profileId!!)
                        // The own-profile Friends tab gets no name, unlike every tab of a foreign
                        // profile.
                        putString("PROFILE_NAME", null)
                    }
                },
                SocialProfileTab.FRIEND_REQUESTS to FriendRequestsHubComposeFragment(false),
            )
        } else {
            // Foreign User's Social Profile
            listOf(
                SocialProfileTab.ACTIVITY to SocialProfileActivityFragment().apply {
                    arguments = Bundle().apply {
                        putString("PROFILE_ID", profileId!!)
                        putString("PROFILE_NAME", profileName)
                    }
                },
                SocialProfileTab.FRIENDS to SocialProfileFragment2().apply {
                    arguments = Bundle().apply {
                        putString("PROFILE_ID", profileId!!)
                        putString("PROFILE_NAME", profileName)
                    }
                },
                SocialProfileTab.MUTUAL_FRIENDS to SocialProfileHostFragment().apply {
                    arguments = Bundle().apply {
                        putString("PROFILE_ID", profileId!!)
                        putString("PROFILE_NAME", profileName)
                    }
                }
            )
        }
    /**
     * One label per tab, kept in tabFragments order; Activity starts with its localized title and
     * every other tab with null until updateTabCount writes a count.
     */
    internal val tabCountLabels: LinkedHashMap<SocialProfileTab, MutableLiveData<String?>> = linkedMapOf(
        *tabFragments.map {
            it.first to MutableLiveData(
                when(it.first){
                    SocialProfileTab.ACTIVITY -> localizationManager.getStringById(
                        StringIds.social_profile_activity_tab)
                    else -> null
                }
            )
        }.toTypedArray()
    )
    val friendsConnectionStatusState = MutableLiveData<FriendsConnectionStatus>()
    internal val disconnectDialogTitle = localizationManager.getString("social_disconnect_friend_dialog_title")
    val disconnectDialogMessage = localizationManager.getString("social_disconnect_friend_confirmation")
    internal val unfriendButtonText = localizationManager.getString("social_disconnect_friend_unfriend_button")
    internal val goBackButtonText = localizationManager.getString("social_disconnect_friend_go_back_button")
    /**
     * Padded on both sides with a no-break space (U+00A0).
     */
    internal val disconnectButtonText = "\u00A0${localizationManager.getStringById(StringIds.social_disconnect_btn)}\u00A0"
    /**
     * Returns null and changes nothing when the tab has no label entry, for example
     * PROFILE_HEADER. Otherwise it writes the count with US grouping, so 1234 becomes "1,234" and
     * a null count becomes "0". This also replaces the Activity tab's initial title.
     */
    fun updateTabCount(tab: SocialProfileTab, tabCount: Int?): Unit? =
        tabCountLabels[tab]?.let { mutableLiveData ->
            mutableLiveData.value =  NumberFormat.getNumberInstance(Locale.US).format(tabCount ?: 0)
        }

    /** Unfriends [friendId] (the disconnect dialog's positive button); needs a signed-in user. */
    fun unfollowFriend(friendId: String) {
        // With no signed-in user the call silently does nothing.
        val userId = currentUserId ?: return
        // Launched in viewModelScope, so the disconnect is cancelled if the view model is cleared
        // first.
        viewModelScope.launch(coroutineContextProvider.defaultContext) {
            DisconnectFriendAction(this@SocialProfileViewModel, userId, friendId).run()
        }
    }

    /**
     * The profile header of [profileId]: its detailed profile, connection status and the send /
     * accept / reject / nudge / edit-profile actions. A failed load shows the retry item instead.
     * Friends see since when they are friends (the relationship's date, friend icon),
     * everyone else when the user joined (clock icon), as "MMMM yyyy".
     */
    private fun buildProfileHeaderItems(profileId: String): LiveData<List<ListItem>> = liveData {
        val result = socialRepository.getUserProfile(profileId, SocialProfileDecoratorSets.DETAILED)
        val response = result.data
        // Loading ends before the result is checked, so success and failure both clear the
        // spinner.
        isLoading.postValue(false)
        if (result.status != ApiResult.Status.SUCCESS || response == null) {
            // The retry callback writes isListReady, which through the switchMap in getListItems
            // runs this block again.
            emit(listOf(createConnectionErrorState { isListReady.value = true }))
            return@liveData
        }
        val relationship = response.relationship
        val profile = response.profile
        // One LiveData is shared by the header and all three request callbacks, so they see the
        // same status.
        val status = MutableLiveData(relationship.type)
        // Also published outside the list for observers of the whole screen.
        friendsConnectionStatusState.postValue(relationship.type)
        val isFriend = relationship.type == FriendsConnectionStatus.FRIENDS
        val dateText = localizationManager.getStringById(
            if (isFriend) StringIds.social_profile_friends_since_text else StringIds.social_profile_joined_text
        )
        // Friends show when the relationship last changed, everyone else when the profile was
        // created; either date may be null, and then the header gets no date label. The pattern
        // gives the full month name and four-digit year in the device locale.
        val dateLabel = (if (isFriend) relationship.modifiedDate else profile.created)
            ?.let { String.format(dateText, it.toString("MMMM yyyy", Locale.getDefault())) }
        // The request callbacks receive an empty id when there is no signed-in user.
        val userId = currentUserId.orEmpty()
        emit(
            listOf(
                SocialProfileHeaderListItem(
                    userId = profileId,
                    profileName = profile.name,
                    location = profile.state,
                    dateLabel = dateLabel,
                    dateLabelIcon = if (isFriend) DrawableResourceIds.ic_friend_icon else DrawableResourceIds.ic_clock,
                    profileImage = profile.avatarURL,
                    lifetimePoints = profile.lifetimePoints,
                    currentPointsBalance = profile.currentPointsBalance,
                    personalRecordPoints = profile.personalRecord,
                    friendConnectionStatus = status,
                    onSendRequest = { sendFriendRequest(userId, profileId, relationship, status) },
                    onAcceptRequest = { acceptFriendRequest(userId, profileId, relationship, status) },
                    onRejectRequest = { rejectFriendRequest(userId, profileId, relationship, status) },
                    onNudge = ProfileNameSyncAction(this@SocialProfileViewModel, response),
                    onEditProfile = UpdateMeLinkAction(this@SocialProfileViewModel),
                    editProfileVisibility = MutableLiveData(currentUserId == profileId),
                )
            )
        )
    }

    /**
     * Only the PROFILE_HEADER tab yields rows; any other tab emits one empty list. With a profile
     * id, the header is reloaded each time isListReady is written.
     */
    override fun getListItems(): LiveData<List<ListItem>> {
        val profileId = profileId
        return if (profileId != null) {
            when (tab) {
                SocialProfileTab.PROFILE_HEADER -> isListReady.switchMap { buildProfileHeaderItems(profileId) }
                else -> liveData<List<ListItem>> { emit(emptyList()) }
            }
        } else {
            // Without a profile id only a retry item is shown, which reloads the list when tapped
            liveData<List<ListItem>> {
                // This retry resets isListInitialized, isListReady and isLoading. It assigns
                // values directly, so it has to run on the main thread.
                emit(listOf(createConnectionErrorState {
                    isListInitialized = true
                    isListReady.value = true
                    isLoading.value = true
                }))
            }
        }
    }

    /**
     * profileId and profileName share the type String?, so the "profileName" identifier is what
     * lets Dagger tell them apart. The other assisted parameters are matched by type.
     */
    @AssistedFactory
    interface SocialProfileViewModelFactory {
        fun create(
            relationshipStatus: FriendsConnectionStatus,
            listType: SocialProfileTab,
            profileId: String?,
            @Assisted("profileName") profileName: String?
        ): SocialProfileViewModel
    }
}
