/*
 * Base view model for social feed screens: it turns taps on feed cards into navigation, tab
 * switches and event-bus posts, and applies like toggles to reaction rows in the feed state.
 * Subclasses supply the two state flows and the social area. The nested SocialCardClickHandler
 * implements SocialActionListener and reaches back into the view model for its dependencies and
 * state. A reaction tap logs analytics, shows the toggled row at once, sends the reaction request,
 * and then settles on either the toggled row or the original row. The handlers are built in the
 * base constructor, but they only store the view model reference, so they read the subclass's
 * abstract properties only when a callback runs.
 */
package com.lanlevan.lanlevan.social.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.listeners.ResultListener

import app.badge.Brand

import org.greenrobot.eventbus.EventBus

import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.enums.SocialAreas
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.Relationship
import app.badge.FeedRow

import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.models.social.SocialReactionRequest
import com.lanlevan.lanlevan.social.metrics.ReactionListLaunchSource

import app.apiHelper.ApiResult
import app.infra.CoroutineContextProvider

import activity.ActivityCategory
import com.lanlevan.lanlevan.models.social.NavigationHint
import com.lanlevan.lanlevan.models.social.SocialReactionType

import app.events4.DoDeepLinkEvent
import app.events4.PerformNavigationDirectionsEvent
import app.events4.ViewBrandDetailEvent

import app.home.ContentData
import app.home.SocialCardData
import app.home.FeedSource
import com.lanlevan.lanlevan.social.events.PlayLaunchSource

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import bottomsheets.PersonalRecord2 as PersonalRecord

import app.reaction.ReactionLikeUpdater

import app.repos.continuations.SocialRepository

import app.social.ConnectionAction
import app.social.FriendConnectionUseCase
import app.social.SocialActionListener
import app.social.SocialNavigationManager

import app.social.state.DefaultState
import app.social.state.EmptyState
import app.social.state.ScreenState
import app.social.state.SocialTabState

import sync.handlers.EventHandler

import analytics2.AnalyticsEvent

import app.user.repository.DefaultUserRepository

/**
 * The dependencies are public vals so that the nested handler classes can reach them through their
 * viewModel reference.
 */
abstract class BaseSocialFeedViewModel(
    val analytics: ResultListener,
    val coroutineContextProvider: CoroutineContextProvider,
    val eventBus: EventBus,
    val friendConnectionUseCase: FriendConnectionUseCase,
    val socialNavigationManager: SocialNavigationManager,
    val socialRepository: SocialRepository,
    val userRepository: DefaultUserRepository,
    val updateReactionRowUiUseCase: ReactionLikeUpdater,
    val socialTabSwitchRepository: EventHandler,
) : ViewModel() {

    /**
     * Holds the feed list that applyReactionUpdate rewrites; only a SocialTabState.Content.Success
     * value is ever changed there, and other states pass through untouched.
     */
    abstract val reactionRowState: MutableStateFlow<SocialTabState>
    /**
     * Driven by setLoading: DefaultState while loading, then EmptyState if nothing else replaced
     * it in the meantime.
     */
    abstract val feedState: MutableStateFlow<ScreenState>
    /**
     * Read by onReactionTapped and logged twice, once as the value and once as its string form for
     * screen_name.
     */
    abstract val socialArea: SocialAreas

    val cardClickHandler = SocialCardClickHandler(this)
    /**
     * The only handler here that overrides behaviour: it opens user profiles with
     * FriendsConnectionStatus.NONE instead of FRIENDS.
     */
    val userProfileClickHandler = UserProfileClickHandler(this)
    /**
     * This and the next three handlers are separate instances of the base handler that hold
     * nothing but the view model reference, so they all behave the same.
     */
    val reactionHandler = SocialCardClickHandler(this)
    val friendHandler = SocialCardClickHandler(this)
    val feedHandler = SocialCardClickHandler(this)
    val brandHandler = SocialCardClickHandler(this)

    /**
     * onInvite and the VIEW_USER_PROFILE card branch both go through this method, so a subclass
     * override changes both paths at once.
     */
    open fun sendFriendConnectionAction(
        userId: String,
        friendsConnectionStatus: FriendsConnectionStatus,
        profileName: String?,
    ) {
        socialNavigationManager.openFriendsActivity(userId, friendsConnectionStatus, profileName)
    }

    /**
     * setLoading(true) always shows DefaultState. setLoading(false) only swaps DefaultState for
     * EmptyState, so content that arrived while loading is kept rather than cleared.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            feedState.value = DefaultState.INSTANCE
        } else if (feedState.value is DefaultState) {
            feedState.value = EmptyState.INSTANCE
        }
    }

    fun onSocialCardClick(socialActivityFeedItem: ActivityFeedItem) {
        // Prefers the primary navigation id and falls back to the full one; if both are absent,
        // the reward and sweep-result branches do nothing.
        val primaryId: String? = socialActivityFeedItem.body?.primary?.navigationID
            ?: socialActivityFeedItem.body?.full?.navigationID
        // The points earned, as text (250 becomes "250"); only the collapsed branch uses it,
        // passing it to the grouped feed.
        val secondaryId: String? = socialActivityFeedItem.body?.secondary?.content?.pointsEarned?.toString()
        val subject = socialActivityFeedItem.subject
        when (socialActivityFeedItem.navigationHint) {
            // The card's primaryText becomes the profile name, and the connection status is always
            // FRIENDS.
            NavigationHint.VIEW_USER_PROFILE -> sendFriendConnectionAction(
                subject,
                FriendsConnectionStatus.FRIENDS,
                socialActivityFeedItem.primaryText,
            )

            NavigationHint.COLLAPSED -> {
                // Without grouped ids there is nothing to open.
                val groupedActivityIds = socialActivityFeedItem.groupedActivityIds
                if (groupedActivityIds != null) {
                    // The grouped ids are converted to an array because the navigation directions
                    // take an Array<String>.
                    eventBus.post(
                        PerformNavigationDirectionsEvent(
                            SocialNavDirections.toGroupedActivityFeed(
                                subject,
                                groupedActivityIds.toTypedArray(),
                                secondaryId,
                                FriendsConnectionStatus.FRIENDS,
                                GroupedActivityFeedViewModel.GroupedActivityFeedNavigationSource.FRIENDS_ACTIVITY_FEED,
                            ),
                        ),
                    )
                }
            }

            NavigationHint.VIEW_CLUB -> {
                // Launched in viewModelScope on the provider's io context, so this work is
                // cancelled when the view model is cleared.
                viewModelScope.launch(coroutineContextProvider.ioContext()) {
                    val playToken = socialActivityFeedItem.activityObject
                    // Join types and milestone or loyalty types each map to their own referrer,
                    // and every other activity type gets "none".
                    val referrer = when (socialActivityFeedItem.activityType) {
                        ActivityCategory.JOINED_CLUB, ActivityCategory.JOINED_CLUB_V2 -> "social-friends-join"
                        ActivityCategory.MILESTONE_PROGRESS, ActivityCategory.LOYALTY_PROGRESS -> "social-friends-milestone"
                        else -> "none"
                    }
                    socialNavigationManager.clubsRouter.route(playToken, referrer)
                }
            }

            NavigationHint.VIEW_REWARD -> {
                primaryId?.let {
                    // The id is placed into the subActionValue query parameter exactly as it is,
                    // with no encoding.
                    val deepLink = "exampleapp://prizes?subAction=show_reward&subActionValue=$primaryId"
                    eventBus.post(DoDeepLinkEvent(deepLink))
                }
            }

            NavigationHint.VIEW_SWEEP_RESULTS -> {
                primaryId?.let {
                    // The second argument marks the social screen as the source of the navigation.
                    val directions = NavGraphMainDirections.Actions.sweepResultAction(primaryId, "social")
                    eventBus.post(PerformNavigationDirectionsEvent(directions))
                }
            }

            NavigationHint.VIEW_LORRITEC -> {
                // A new, argument-less PersonalRecord event is posted on each tap.
                eventBus.post(PersonalRecord())
            }

            NavigationHint.VIEW_FETCH_PLAY -> {
                // The play tab opens from the social feed (the tab switch carries no feed kind).
                socialTabSwitchRepository.onEvent(FeedSource.Play(PlayLaunchSource.SOCIALS))
            }

            else -> {
            }
        }
    }

    /**
     * Open so that UserProfileClickHandler can override onRequestSent. The profile, connection,
     * invite and brand callbacks are final, while onReactionsClick, onReactionTapped and
     * onRequestSent can still be overridden.
     */
    open class SocialCardClickHandler(
        private val viewModel: BaseSocialFeedViewModel,
    ) : SocialActionListener {

        /**
         * Passes the caller's connection status through unchanged, unlike onInvite, which always
         * uses FRIENDS.
         */
        final override fun onFriendProfileClick(
            userId: String,
            friendsConnectionStatus: FriendsConnectionStatus,
            profileName: String,
        ) {
            viewModel.socialNavigationManager.openFriendsActivity(userId, friendsConnectionStatus, profileName)
        }

        final override fun onFriendConnectionActionClick(
            relationship: Relationship,
            friendUserId: String,
            friendConnectionAction: ConnectionAction,
        ) {
            // Runs on the default context inside viewModelScope, so a pending friend action is
            // cancelled with the view model.
            viewModel.viewModelScope.launch(viewModel.coroutineContextProvider.defaultContext()) {
                viewModel.friendConnectionUseCase.handleFriendAction(
                    friendUserId,
                    relationship,
                    friendConnectionAction,
                )
            }
        }

        final override fun onInvite(userId: String, profileName: String?) {
            viewModel.sendFriendConnectionAction(userId, FriendsConnectionStatus.FRIENDS, profileName)
        }

        /**
         * The tapped position is passed on as the initial reaction type of the list.
         */
        override fun onReactionsClick(index: Int, activityId: String) {
            viewModel.socialNavigationManager.openReactionList(
                activityId = activityId,
                initialReactionType = index,
                launchSource = ReactionListLaunchSource.FEED,
            )
        }

        /**
         * Runs in the caller's coroutine. The order is analytics first, then the toggled row shown
         * at once, then the network call, then the settled row. new_state in the event is the
         * state after the tap, the negation of userReacted.
         */
        override suspend fun onReactionTapped(
            current: FeedRow.ReactionRow,
        ) {
            viewModel.analytics.onFinished(
                AnalyticsEvent(
                    "activity_reaction_tapped",
                    mapOf(
                        "reaction_type" to 0,
                        "activity_id" to current.activityId,
                        "activity_type" to current.activityType,
                        "new_state" to !current.userReacted,
                        "reaction_pre_count" to current.reactionCount,
                        "activity_position" to current.index,
                        "social_area" to viewModel.socialArea,
                        "screen_name" to viewModel.socialArea.toString(),
                    ),
                ),
            )

            // Looks up the footer of the card at the tapped index; getOrNull gives null when the
            // index is out of range, and applyReactionUpdate then skips the update.
            val currentContent: (SocialTabState.Content.Success) -> ContentData? = { currentState ->
                currentState.activityFeed.getOrNull(current.index)?.primaryFooterData
            }
            // Puts the row into the card's footer, keeping the footer's other fields; if the card
            // has no footer, it creates one holding only the row.
            val content: (SocialCardData, FeedRow.ReactionRow) -> SocialCardData =
                { item, reactionRow ->
                    item.copy(
                        primaryFooterData = item.primaryFooterData?.copy(content = reactionRow)
                            ?: ContentData(reactionRow, null, null),
                    )
                }

            // Show the toggled reaction right away, then settle on the network result.
            val localUpdatedRow = viewModel.updateReactionRowUiUseCase.toggleLike(current)
            applyReactionUpdate(
                reaction = localUpdatedRow,
                currentContent = currentContent,
                content = { content(it, localUpdatedRow) },
            )

            // Returns the toggled row on success and the original row otherwise, so the second
            // update either repeats the same row or reverts the toggle.
            val networkUpdatedRow = updateReactionRowNetwork(current, localUpdatedRow)
            applyReactionUpdate(
                reaction = networkUpdatedRow,
                currentContent = currentContent,
                content = { content(it, networkUpdatedRow) },
            )
        }

        /**
         * Only temporary brands react. The impression is published whenever kind is non-null, but
         * the detail event is posted only when brandId is non-empty.
         */
        final override fun onAction(
            brandData: Brand,
        ) {
            with(brandData) {
                if (isTemporary) {
                    kind?.publishComposeImpression()
                    if (brandId.isNotEmpty()) {
                        viewModel.eventBus.post(ViewBrandDetailEvent(brandId, null))
                    }
                }
            }
        }

        /**
         * Mirrors the card-click routing, but takes its id directly from primaryID and opens
         * profiles without a profile name.
         */
        override fun onRequestSent(
            v2ClubId: Int?,
            clubProfileIds: List<String>?,
            primaryID: String?,
            navigationHint: NavigationHint?,
        ) {
            when (navigationHint) {
                NavigationHint.VIEW_LORRITEC -> {
                    viewModel.eventBus.post(PersonalRecord())
                }

                NavigationHint.VIEW_REWARD -> {
                    primaryID?.let {
                        val deepLink =
                            "exampleapp://prizes?subAction=show_reward&subActionValue=$primaryID"
                        viewModel.eventBus.post(DoDeepLinkEvent(deepLink))
                    }
                }

                NavigationHint.VIEW_SWEEP_RESULTS -> {
                    primaryID?.let {
                        val directions = NavGraphMainDirections.Actions.sweepResultAction(primaryID, "social")
                        viewModel.eventBus.post(PerformNavigationDirectionsEvent(directions))
                    }
                }

                NavigationHint.VIEW_USER_PROFILE -> {
                    if (primaryID != null) {
                        viewModel.socialNavigationManager.openFriendsActivity(
                            primaryID,
                            FriendsConnectionStatus.FRIENDS,
                            null,
                        )
                    }
                }

                NavigationHint.VIEW_FETCH_PLAY -> {
                    viewModel.socialTabSwitchRepository.onEvent(FeedSource.Play(PlayLaunchSource.SOCIALS))
                }

                NavigationHint.GROUP_PROFILES -> {
                    // Both the club id and the profile ids must be non-null; if either is missing,
                    // no sheet opens.
                    v2ClubId?.let {
                        clubProfileIds?.let {
                            viewModel.socialNavigationManager.openUserListSheet(v2ClubId, clubProfileIds)
                        }
                    }
                }

                else -> {}
            }
        }

        /**
         * Inside update, a compare-and-set loop that may run the lambda more than once under
         * contention, the row is replaced only if the state is Success and the footer found by
         * currentContent is a reaction row with the same activityId. For a 5-item feed and index
         * 2, the result is items 0 to 1, the new item, then items 3 to 4, so the size stays 5.
         */
        fun applyReactionUpdate(
            reaction: FeedRow.ReactionRow,
            currentContent: (SocialTabState.Content.Success) -> ContentData?,
            content: (SocialCardData) -> SocialCardData,
        ) {
            with(viewModel.reactionRowState) {
                update { currentState ->
                    if (currentState is SocialTabState.Content.Success) {
                        // The update is skipped unless the footer content at that index is a reaction row.
                        val currentActivity = currentContent(currentState)?.content as? FeedRow.ReactionRow

                        if (currentActivity != null && currentActivity.activityId == reaction.activityId) {
                            val reactionRowIndex = reaction.index
                            val currentReactionsState = currentState.activityFeed
                            val socialReaction = currentState.activityFeed[reactionRowIndex]
                            SocialTabState.Content.Success(
                                currentReactionsState.subList(0, reactionRowIndex) +
                                    listOf(content(socialReaction)) +
                                    currentReactionsState.subList(
                                        reactionRowIndex + 1,
                                        currentReactionsState.size,
                                    ),
                            )
                        } else {
                            currentState
                        }
                    } else {
                        currentState
                    }
                }
            }
        }

        suspend fun updateReactionRowNetwork(
            originRow: FeedRow.ReactionRow,
            localUpdatedRow: FeedRow.ReactionRow,
        ): FeedRow.ReactionRow {
            // With no user id, no request is sent and the original row is returned, which undoes
            // the toggle that is already shown.
            val userId = viewModel.userRepository.getUserId() ?: return originRow
            // Always a LIKE reaction; the requested state is the negation of the original
            // userReacted, and it is tied to the row's subject.
            val request = SocialReactionRequest(
                SocialReactionType.LIKE,
                userId,
                !originRow.userReacted,
                originRow.subject,
            )
            val networkResponse = viewModel.socialRepository.performActivityReaction(originRow.activityId, request)
            // Only an ERROR status reverts to the original row; any other status keeps the toggled
            // row.
            return if (networkResponse.status == ApiResult.Status.ERROR) originRow else localUpdatedRow
        }
    }
}
