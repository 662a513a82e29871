/*
 * Drives the friends area of a social screen: it loads a user's friend requests and activity feed
 * from FriendsRepository and turns them into one observable list of items for display. Both
 * results are held in LiveData that buildListItems combines, so the list shows content, an error
 * or no-connection item, or a loading item depending on how both loads are doing. Taps on cards
 * are answered by posting navigation and analytics events to the EventBus or by calling the base
 * class's friend actions. The carousel cards are kept in friendRequestCarousel, which the carousel
 * item observes and which removeFriendRequestFromCarousel edits in place. Reactions are applied at
 * once and then undone if the server call fails.
 */
package com.lanlevan.lanlevan.social.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import app.analytics.SnowflakeEventFactory

import clubs.router.ClubsRouter

import com.lanlevan.lanlevan.SocialTabDirections
import com.lanlevan.lanlevan.fetchListManager.SpacingSize
import com.lanlevan.lanlevan.fetchListManager.TextStyle
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.loyalty.LoyaltyEntryPoint
import com.lanlevan.lanlevan.models.social.ActivityFeedItem
import com.lanlevan.lanlevan.models.friends.ActivityFeedResponse
import com.lanlevan.lanlevan.models.social.ActivityType
import com.lanlevan.lanlevan.models.social.NavigationHint
import com.lanlevan.lanlevan.models.friends.Reaction
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets
import com.lanlevan.lanlevan.models.social.SocialReactionRequest
import com.lanlevan.lanlevan.models.social.SocialReactionType
import com.lanlevan.lanlevan.models.friends.UserProfileResponse
import com.lanlevan.lanlevan.repos.apiHelper.Resource
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.social.listitems.FriendRequestCarouselItemType

import app.infra.CoroutineContextProvider
import core.DurationFormatter
import core.safeLet

import org.greenrobot.eventbus.EventBus

import analytics2.AnalyticsEvent
import events.LogEvent

import friends.FriendsRepository

import kotlinx.coroutines.launch

import lifecycleutils.observeResult

import listitems.CarouselListItem
import listitems.LayoutConfig
import app.fetch.list.ListItem
import listitems.LoadingListItem
import listitems.Margins
import listitems.Padding
import listitems.SectionHeaderListItem

import listsource.ListItemsProvider

import app.events4.PerformNavigationDirectionsEvent

import session.SessionProvider

import socialevents.FriendRequestAcceptedEvent
import socialevents.ViewAllFriendRequestsEvent

import socialitems.ActivityFeedListItem
import socialitems.FindFriendsHeaderListItem
import socialitems.FriendRequestCarouselListItem

import socialkit.ContactPermissionHelper
import socialkit.SocialFeatureManager
import app.social.SocialNavigationManager
import socialkit.SocialReactionManager

class FetchFriendsViewModel(
    application: Application,
    private val appSession: SessionProvider,
    private val eventBus: EventBus,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val snowflakeEventFactory: SnowflakeEventFactory,
    private val friendsRepository: FriendsRepository,
    private val durationFormatter: DurationFormatter,
    private val socialFeatureManager: SocialFeatureManager,
    private val contactPermissionHelper: ContactPermissionHelper,
    private val socialReactionManager: SocialReactionManager,
    socialNavigationManager: SocialNavigationManager,
    clubsRouter: ClubsRouter
) : SocialBaseViewModel(
    application,
    appSession,
    eventBus,
    coroutineContextProvider,
    SocialAreas.FRIENDS,
    socialNavigationManager,
    friendsRepository,
    clubsRouter
), ListItemsProvider {

    private val loadingState = MutableLiveData<Boolean>()
    /**
     * Read-only view of loadingState; no code in this class writes to loadingState.
     */
    val loading: LiveData<Boolean> = loadingState

    /**
     * True while a refresh the user asked for is running. onRefreshRequested sets it, and
     * buildListItems clears it once both loads have a result. While it is true, the loading
     * placeholder is left out of the list.
     */
    private val refreshRequested = MutableLiveData(false)
    val refreshRequestedData: LiveData<Boolean> = refreshRequested

    /**
     * Lets only the first getListItems call emit the single loading placeholder; later calls go
     * straight to the combined source.
     */
    private var isInitialLoad = true
    /**
     * Starts from the permission state at construction. refreshContactPermission and
     * onFindFriendsTapped update it, and the find-friends header receives it as
     * permissionsLiveData.
     */
    private val contactPermissionGranted = MutableLiveData(hasContactPermission())

    /**
     * The two sources that buildListItems combines. Each holds the latest Resource posted by the
     * load methods, and stays null until the first result arrives.
     */
    private val activityFeed = MutableLiveData<Resource<ActivityFeedResponse>>()
    private val friendRequests = MutableLiveData<Resource<List<UserProfileResponse>?>>()
    val loadingText = appSession.getString("social_friend_profile_loading_text")

    // Carousel items together with the index of the last removed card (-1 when none)
    private val friendRequestCarousel = MutableLiveData(
        Pair(mutableListOf<ListItem>(), -1)
    )

    /**
     * Every property above is initialized before this block runs, so the load methods can post
     * into activityFeed and friendRequests at once. A property declared below init would still be
     * null here.
     */
    init {
        refreshAll()
    }

    /**
     * Hands out the mutable holder itself, not a copy. The carousel item and
     * removeFriendRequestFromCarousel both work on this same instance.
     */
    fun getFriendRequestCarousel(): MutableLiveData<Pair<MutableList<ListItem>, Int>> {
        return friendRequestCarousel
    }

    /**
     * Runs on the IO context and first emits a lone loading item on the first call only. If the
     * session is flagged for a social refresh, for example after login, the flag is cleared before
     * refreshAll, so the reload happens once. It then forwards every list from buildListItems.
     */
    override fun getListItems(): LiveData<List<ListItem>> = liveData(coroutineContextProvider.io()) {
        if (isInitialLoad) {
            isInitialLoad = false
            emit(
                listOf(
                    LoadingListItem()
                )
            )
        }

        val directionWasFromLogin = appSession.needsSocialRefresh()
        if (directionWasFromLogin) {
            appSession.setNeedsSocialRefresh(false)
            refreshAll()
        }
        emitSource(buildListItems())
    }

    /**
     * Each new friendRequests value switches to a fresh map over activityFeed, so a change in
     * either source rebuilds the whole list. LiveData runs these transforms on the main thread,
     * which allows the direct refreshRequested.value writes below. Example: friend requests
     * succeed while the feed fails, which gives one error item if connected or one no-connection
     * item if not.
     */
    private fun buildListItems(): LiveData<List<ListItem>> {
        return friendRequests.switchMap { resource ->
            activityFeed.map { activityFeedResponse ->
                val result = mutableListOf<ListItem>()
                // Content is shown only when both feeds have succeeded. An error in either feed
                // produces the error or no-connection item.
                if (resource?.isSuccess() == true && activityFeedResponse?.hasSuccessData() == true) {
                    // Clears the user-refresh flag as soon as a result settles, so the next
                    // pending state shows the loading item again.
                    refreshRequested.value = false
                    result.addAll(
                        listOf(
                            buildFindFriendsHeader(),
                            *buildFriendRequestItems(resource.getData()),
                            *buildActivityFeedItems(activityFeedResponse.getData())
                        )
                    )
                } else if (activityFeedResponse?.isError() == true || resource?.isError() == true) {
                    refreshRequested.value = false
                    if (appSession.isConnected()) {
                        result.add(buildErrorItem {
                            onRefreshRequested()
                        })
                    } else {
                        result.add(buildNoConnectionItem {
                            onRefreshRequested()
                        })
                    }
                } else {
                    // Covers the case where a source is still null or neither succeeded nor
                    // failed. During a user refresh this emits an empty list instead of a loading
                    // item.
                    if (refreshRequested.value != true) result.add(LoadingListItem())
                }
                result
            }
        }
    }

    // Refresh Logic

    fun onRefreshRequested() {
        // Uses postValue, so the flag is set asynchronously, possibly after refreshAll has already
        // started the loads.
        refreshRequested.postValue(true)
        refreshAll()
    }

    /**
     * Starts both loads at once, each in its own coroutine, with no ordering between them. The
     * list only shows content after both have posted success.
     */
    fun refreshAll() {
        // Refresh both friend requests and activity feed
        loadActivityFeed()
        loadFriendRequestsFeed()
    }

    fun refreshActivityFeed() {
        // Only refresh the activity feed
        loadActivityFeed()
    }

    fun refreshFriendRequests() {
        // Only refresh friend requests
        loadFriendRequestsFeed()
    }

    fun refreshContactPermission() {
        // Re-reads the permission from the helper, for use after the user returns from a
        // permission flow.
        contactPermissionGranted.postValue((hasContactPermission()))
    }

    // Network Calls
    fun loadActivityFeed() {
        // If there is no user id, nothing is loaded and activityFeed keeps its previous value.
        val userId = appSession.getUserId()
        if (userId != null) {
            viewModelScope.launch(coroutineContextProvider.main()) {
                // Each result delivered through observeResult is posted into activityFeed, which
                // re-runs the inner map in buildListItems.
                friendsRepository.getActivityFeed(userId).observeResult { response ->
                    activityFeed.postValue(response)
                }
            }
        }
    }

    fun loadFriendRequestsFeed() {
        val userId = appSession.getUserId()
        if (userId != null) {
            viewModelScope.launch(coroutineContextProvider.main()) {
                // Requests profiles decorated for carousel cards. Every result is posted, even a
                // loading or error one.
                friendsRepository.getFriendRequests(
                    userId,
                    SocialProfileDecoratorSets.CAROUSEL_CARD
                ).observeResult {
                    friendRequests.postValue(it)

                    // Analytics fire on every non-empty data result, so each refresh that returns
                    // requests posts the displayed event again.
                    it?.getData()?.let { requests ->
                        if (requests.isNotEmpty()) {
                            trackFriendRequestDisplayed(requests)
                        }
                    }
                }
            }
        }
    }

    // List Items builders
    private fun buildFriendRequestItems(friendRequestList: List<UserProfileResponse>?): Array<ListItem> {
        // Returns an array so the caller can spread it into the list. A null or empty list gives
        // an empty array, so both the header and the carousel disappear.
        return mutableListOf<ListItem>().apply {

            if (!friendRequestList.isNullOrEmpty()) {
                add(
                    SectionHeaderListItem(
                        title = appSession.getString("lbl_social_friend_requests"),
                        titleStyle = TextStyle.Title5,
                        ctaClickEvent = ViewAllFriendRequestsEvent(),
                        layoutConfig = LayoutConfig(
                            containerPadding = Margins(
                                topSpacingSize = SpacingSize.Large,
                            ),
                        ),
                        ctaText = appSession.getString("lbl_social_view_all_requests")
                    )
                )

                // The carousel gets both the built cards and the shared friendRequestCarousel
                // holder, which later removals update.
                add(
                    CarouselListItem(
                        items = buildFriendRequestCarouselItems(friendRequestList),
                        itemList = friendRequestCarousel,
                        layoutConfig = LayoutConfig(
                            contentPadding = Padding(start = SpacingSize.MediumSmall, end = SpacingSize.MediumSmall),
                            containerPadding = Margins(
                                startSpacingSize = SpacingSize.None,
                                endSpacingSize = SpacingSize.None,
                                bottomSpacingSize = SpacingSize.Small
                            )
                        ),
                    )
                )
            }

        }.toTypedArray()
    }

    /**
     * Relationship types map to card types: FRIEND_REQUEST becomes incoming, PENDING becomes
     * outgoing, and any other status becomes a suggested friend. The current user id is read once
     * here, so the accept and deny actions do nothing when it was null at build time. Because this
     * runs on each rebuild, it resets the carousel state every time.
     */
    fun buildFriendRequestCarouselItems(friendRequestList: List<UserProfileResponse>): List<ListItem> {
        val currentUserId = appSession.getUserId()
        val listOfFriendRequestItems = mutableListOf<ListItem>()

        for (item in friendRequestList) {
            val type = when (item.relationship.type) {
                FriendsConnectionStatus.FRIEND_REQUEST -> FriendRequestCarouselItemType.INCOMING_REQUEST
                FriendsConnectionStatus.PENDING -> FriendRequestCarouselItemType.OUTGOING_REQUEST
                else -> FriendRequestCarouselItemType.SUGGESTED_FRIEND
            }

            listOfFriendRequestItems.add(
                FriendRequestCarouselListItem(
                    friendRequest = item,
                    type = type,
                    imageUrl = resolveImageUrl(item.profile.avatarURL),
                    onProfileClickAction = {
                        when (item.relationship.type) {
                            // Only incoming and outgoing cards post a tap analytics event;
                            // suggested cards navigate without one.
                            FriendsConnectionStatus.FRIEND_REQUEST -> eventBus.post(
                                AnalyticsEvent(
                                    "friend_request_incoming_tapped",
                                    mapOf(
                                        Pair("friend_id", item.friendUserId),
                                        Pair("selection_action", IncomingFriendRequestActions.NAVIGATE.getMetric())
                                    )
                                )
                            )
                            FriendsConnectionStatus.PENDING -> eventBus.post(
                                AnalyticsEvent(
                                    "friend_request_outbound_tapped",
                                    mapOf(
                                        Pair("friend_id", item.friendUserId),
                                        Pair("selection_action", OutgoingFriendRequestActions.NAVIGATE.getMetric())
                                    )
                                )
                            )
                            else -> {}
                        }

                        navigateToProfile(
                            item.friendUserId,
                            item.relationship.type,
                            entryPoint = item.profile.entryPoint
                        )
                    },
                    acceptButtonAction = {
                        currentUserId?.let {
                            // The captured user id is the acting user, and item supplies the other
                            // user's id and relationship.
                            acceptFriendRequest(it, item)
                        }
                    },
                    denyButtonAction = {
                        currentUserId?.let {
                            denyFriendRequest(it, item)
                        }
                    },
                    addFriendButtonAction = {
                        addFriend(item.friendUserId)
                    },
                    layoutConfig = LayoutConfig(
                        containerPadding = Margins(
                            SpacingSize.ExtraSmall,
                            SpacingSize.Medium,
                            SpacingSize.ExtraSmall,
                            SpacingSize.Medium
                        ),
                        spacing = SpacingSize.ExtraSmall
                    )
                )
            )
        }

        // Posts a separate copy paired with -1, meaning no removal has happened yet. Later
        // in-place removals therefore edit this copy, not the returned list.
        friendRequestCarousel.postValue(
            Pair(
                listOfFriendRequestItems.toMutableList(),
                -1
            )
        )

        return listOfFriendRequestItems
    }

    /**
     * On success, the accept metric is logged, the card is removed locally, and a sticky
     * FriendRequestAcceptedEvent is posted, so subscribers that register later still receive the
     * latest one. On failure, only the friend requests are reloaded.
     */
    private fun acceptFriendRequest(userId: String, friendRequest: UserProfileResponse) {
        performAcceptFriendRequest(
            userId,
            friendRequest.friendUserId,
            friendRequest.relationship,
            onSuccess = {
                eventBus.post(
                    AnalyticsEvent(
                        "friend_request_incoming_tapped",
                        mapOf(
                            Pair("friend_id", friendRequest.friendUserId),
                            Pair("selection_action", IncomingFriendRequestActions.ACCEPT.getMetric())
                        )
                    )
                )
                removeFriendRequestFromCarousel(friendRequest)
                eventBus.postSticky(FriendRequestAcceptedEvent())
            },
            onFailure = {
                refreshFriendRequests()
            }
        )
    }

    /**
     * Works like accept but posts no sticky event. A failure calls onRefreshRequested, which
     * reloads both sources and sets the user-refresh flag.
     */
    private fun denyFriendRequest(userId: String, friendRequest: UserProfileResponse) {
        performDenyFriendRequest(
            userId,
            friendRequest.friendUserId,
            friendRequest.relationship,
            onSuccess = {
                eventBus.post(
                    AnalyticsEvent(
                        "friend_request_incoming_tapped",
                        mapOf(
                            Pair("friend_id", friendRequest.friendUserId),
                            Pair("selection_action", IncomingFriendRequestActions.DENY.getMetric())
                        )
                    )
                )
                removeFriendRequestFromCarousel(friendRequest)
            },
            onFailure = {
                onRefreshRequested()
            }
        )
    }

    /**
     * Builds the list items for the friends activity feed, followed by a footer item,
     * or the empty state items when the feed has no entries.
     */
    private fun buildActivityFeedItems(activityFeed: ActivityFeedResponse?): Array<ListItem> {
        // Each item gets its own reactionChanged and expandedItem LiveData, so reactions and
        // expansion state are tracked per card. index is the position within the feed list, not
        // within the full screen list.
        return mutableListOf<ListItem>().apply {

            val activityFeedList = activityFeed?.items

            if (!activityFeedList.isNullOrEmpty()) {
                activityFeedList.forEachIndexed { index, item ->
                    val reactionChanged = MutableLiveData<Unit>()
                    val expandedItem = MutableLiveData(false)
                    add(
                        ActivityFeedListItem(
                            item,
                            durationFormatter.format(item.createdAt),
                            {
                                // Only the first reaction of the primary footer is toggled; if
                                // there is none, the tap does nothing.
                                item.footers.primary?.content?.reactions?.firstOrNull()?.let { reaction ->
                                    onReaction(
                                        reaction,
                                        reactionChanged,
                                        item.id,
                                        item.ownerUserId,
                                        item.userId,
                                        index
                                    )
                                }
                            },
                            {
                                navigateToProfile(
                                    item.userId,
                                    FriendsConnectionStatus.FRIENDS,
                                    entryPoint = item.entryPoint
                                )
                            },
                            {
                                onActivityItemClick(item, index, expandedItem)
                            },
                            {
                                onReactionsCountClicked(item, index)
                            },
                            reactionChanged,
                            { text -> onReactionPicked(text, index) },
                            expandedItem,
                            {
                                onActivityMenuClicked(item, index)
                            },
                            {
                                onActivityDismissed(item, index)
                            }
                        )
                    )
                }
                // The footer is added only after a non-empty feed; an empty or null feed shows the
                // empty-state items instead.
                add(buildFeedFooterItem())
            } else {
                addAll(
                    buildEmptyStateItems(
                        R.drawable.ic_social_no_friends_empty_state,
                        message = appSession.getString("social_friends_make_fetch_fun")
                    )
                )
            }

        }.toTypedArray()
    }

    /**
     * The tap is always tracked before acting on navigationHint; unlisted hints do nothing beyond
     * that.
     */
    private fun onActivityItemClick(item: ActivityFeedItem, position: Int, expandedItem: MutableLiveData<Boolean>?) {
        trackActivityItemClick(item, position)
        when (item.navigationHint) {
            NavigationHint.VIEW_USER_PROFILE -> navigateToProfile(item.userId, FriendsConnectionStatus.FRIENDS, entryPoint = item.entryPoint)
            NavigationHint.COLLAPSED -> {
                navigateToGroupedActivityFeed(
                    item,
                    FriendsConnectionStatus.FRIENDS,
                    GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource.FRIENDS_ACTIVITY_FEED
                )
            }
            NavigationHint.VIEW_CLUB -> {
                navigateToClub(item, toLoyaltyEntryPoint(item.activityType))
            }
            // Toggles expansion only when the LiveData and its value exist. A card starts at
            // false, so the first tap posts true and the second posts false.
            NavigationHint.VIEW_EXPANDED -> expandedItem?.value?.let { expandedItem.postValue(!it) }
            else -> {}
        }
    }

    /**
     * hasPermission is given as a fixed false; the live permission state reaches the header
     * through contactPermissionGranted instead.
     */
    private fun buildFindFriendsHeader(): FindFriendsHeaderListItem {
        return FindFriendsHeaderListItem(
            id = R.id.social_find_friends_header,
            headerTitle = appSession.getString("social_find_friends"),
            callToActionTextIfNonePermitted = appSession.getString("social_sync_contacts_button_connect_title"),
            callToActionTextIfAnyPermitted = appSession.getString("social_sync_contacts_button_sync_title"),
            hasPermission = false,
            onFetchLogoClicked = {
                eventBus.post(PerformNavigationDirectionsEvent(SocialTabDirections.actionToFetchProfile()))
            },
            onCtaClicked = {
                onFindFriendsTapped()
            },
            permissionsLiveData = contactPermissionGranted
        )
    }

    /**
     * Without permission, the flag is set to true before navigating, and the feature flag chooses
     * between the onboarding screen and the permission screen. With permission, it goes straight
     * to the contacts list.
     */
    fun onFindFriendsTapped() {
        if (!hasContactPermission()) {
            contactPermissionGranted.postValue(true)
            if (socialFeatureManager.isContactsOnboardingEnabled()) {
                eventBus.post(PerformNavigationDirectionsEvent(SocialTabDirections.actionToContactsOnboarding()))
            } else {
                eventBus.post(PerformNavigationDirectionsEvent(SocialTabDirections.actionToContactsPermission()))
            }
        } else {
            eventBus.post(PerformNavigationDirectionsEvent(SocialTabDirections.actionToContactsList()))
        }
    }

    fun onViewAllRequestsTapped() {
        // The tap is logged before navigation, whichever destination the feature flag selects.
        eventBus.post(AnalyticsEvent("friend_request_view_all_tapped"))
        if (socialFeatureManager.isFriendRequestsHubEnabled()) {
            eventBus.post(PerformNavigationDirectionsEvent(SocialTabDirections.actionToFriendRequests()))
        } else {
            eventBus.post(PerformNavigationDirectionsEvent(SocialTabDirections.actionToFriendRequestsList()))
        }
    }

    fun hasContactPermission(): Boolean {
        return contactPermissionHelper.hasContactPermission()
    }

    /**
     * The reaction is applied optimistically. The change is toggled on through the reaction
     * manager and announced on reactionChanged before the network call on IO. The request is
     * always of type LIKE. If the user id is null, the coroutine returns without sending and
     * without undoing the toggle. The parameter values follow the call site:
     * userToToggleReactionToId receives ownerUserId and itemToReactToId receives userId.
     */
    private fun onReaction(reaction: Reaction, reactionChanged: MutableLiveData<Unit>, feedItemId: String, userToToggleReactionToId: String, itemToReactToId: String, index: Int) {
        socialReactionManager.toggleReaction(
            reaction,
            userToToggleReactionToId,
            true,
            feedItemId,
            index,
            getReactionLiveData()
        )

        reactionChanged.postValue(Unit)

        viewModelScope.launch(
            coroutineContextProvider.io()
        ) {
            val userId = appSession.getUserId() ?: return@launch

            val request = SocialReactionRequest(
                SocialReactionType.LIKE,
                userId,
                reaction.reactionId,
                itemToReactToId,
            )
            val response = friendsRepository.postReaction(feedItemId, request)

            // Roll the optimistic reaction back when the request fails
            if (!response.isSuccessful) {
                socialReactionManager.toggleReaction(
                    reaction,
                    userToToggleReactionToId,
                    false,
                    feedItemId,
                    index,
                    getReactionLiveData()
                )
                // Notifies the card again so it redraws with the rolled-back state.
                reactionChanged.postValue(Unit)
            }
        }
    }

    /**
     * Only club joins and loyalty progress map to specific entry points; every other activity type
     * gives NONE.
     */
    fun toLoyaltyEntryPoint(type: ActivityType) = when (type) {
        ActivityType.JOINED_CLUB -> LoyaltyEntryPoint.SOCIAL_FRIENDS_JOIN
        ActivityType.LOYALTY_PROGRESS -> LoyaltyEntryPoint.SOCIAL_FRIENDS_MILESTONE
        else -> LoyaltyEntryPoint.NONE
    }

    /**
     * Suggested friends are counted in neither total. Example: two FRIEND_REQUEST entries and one
     * PENDING entry give an incoming count of 2 and an outbound count of 1.
     */
    private fun trackFriendRequestDisplayed(friendRequests: List<UserProfileResponse>) {
        val totalOutbound = friendRequests.count { it.relationship.type == FriendsConnectionStatus.PENDING }
        val totalIncoming = friendRequests.count { it.relationship.type == FriendsConnectionStatus.FRIEND_REQUEST }
        eventBus.post(
            AnalyticsEvent(
                "friend_request_displayed",
                mapOf(Pair("total_incoming_count", totalIncoming), Pair("total_outbound_count", totalOutbound))
            )
        )
    }

    /**
     * Finds the card by equality of its friendRequest. The cast requires every carousel entry to
     * be a FriendRequestCarouselListItem, or it throws ClassCastException. If no card matches, the
     * index is -1 and nothing is removed.
     */
    fun removeFriendRequestFromCarousel(friendRequest: UserProfileResponse) {
        val carouselListItems = friendRequestCarousel.value?.first
        val index = carouselListItems?.indexOfFirst {
            return@indexOfFirst (it as FriendRequestCarouselListItem).friendRequest == friendRequest
        }

        safeLet(carouselListItems, index) { updatedCarouselListItems, itemIndex ->
            if (itemIndex != -1) {
                // Edits the list held in the current value in place. Example: with three cards,
                // removing the second gives index 1, leaves two cards, and then publishes the pair
                // of the list and 1.
                updatedCarouselListItems.removeAt(itemIndex)

                viewModelScope.launch(
                    coroutineContextProvider.main()
                ) {
                    eventBus.post(
                        LogEvent(
                            "Removing item from FriendRequestsCarousel at index: $itemIndex"
                        )
                    )
                    // Sets the value on the main context, pairing the same list with the removed
                    // position so observers can see which slot went away.
                    getFriendRequestCarousel().value = Pair(
                        updatedCarouselListItems,
                        itemIndex
                    )
                }
            }
        }

        // Runs after the in-place removal, so removing the last card, or having no carousel value
        // at all, reloads the friend requests from the server.
        if (carouselListItems.isNullOrEmpty()) {
            refreshFriendRequests()
        }
    }

    fun trackOnActivityFeedScrolled() {
        // Posts a snowflake event instead of an AnalyticsEvent, unlike the other tracking in this
        // class.
        eventBus.post(snowflakeEventFactory.createEvent("friends_activity_feed_scrolled"))
    }

}
