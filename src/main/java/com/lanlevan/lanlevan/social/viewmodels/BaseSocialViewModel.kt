/*
 * Supplies the view models of the social screens with shared helpers: analytics logging through a
 * ResultListener, list-item builders for empty and error states, navigation, and friend request
 * actions. The three friend request methods share one pattern. Each checks the relationship's
 * current type, posts an optimistic status to the caller's LiveData, runs the network call in
 * viewModelScope on the default context, and then either reports success or restores the previous
 * status and reports failure. Navigation never goes through a controller held here: every
 * navigation helper wraps directions in PerformNavigationDirectionsEvent and posts it on eventBus.
 * The list builders return plain ListItem values whose button lambdas call back into those
 * navigation helpers or into a retry action the caller supplies.
 */
package com.lanlevan.lanlevan.social.viewmodels

import analytics2.AnalyticsEvent
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import app.collection.ErrorStateType
import app.events4.PerformNavigationDirectionsEvent
import app.fetch.list.ButtonStyle
import app.fetch.list.ColorToken
import app.fetch.list.ErrorStateListItem
import app.fetch.list.FetchButtonListItem
import app.fetch.list.FetchMargin
import app.fetch.list.FetchStyleOptions
import app.fetch.list.FetchTextListItem
import app.fetch.list.FetchImageListItem
import app.fetch.list.ListItem
import app.fetch.list.SpacingSize
import app.fetch.list.TextStyle2 as TextStyle
import app.apiHelper.ApiResult
import app.apiHelper.NetworkCall
import app.infra.CoroutineContextProvider
import app.repos.continuations.AcceptFriendRequest
import app.repos.continuations.RejectFriendRequestCoroutine
import app.repos.continuations.SendFriendRequestBlock
import app.listeners.ResultListener
import app.repos.continuations.SocialRepository
import app.resources.Dimens
import app.resources.Drawables
import app.resources4.StringIds
import app.social.SocialNavigationManager
import app.user.repository.DefaultUserRepository
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.enums.SocialAreas
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.models.ErrorStateData
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import listitems.SpaceListItem
import listitems.SpaceSize
import localization.FetchLocalizationManager

/**
 * Abstract, so each concrete social view model supplies its own socialArea, which is nullable and
 * is attached to every analytics event built here.
 */
abstract class BaseSocialViewModel(
    userRepository: DefaultUserRepository,
    val eventBus: EventBus,
    val coroutineContextProvider: CoroutineContextProvider,
    val socialArea: SocialAreas?,
    val socialNavigationManager: SocialNavigationManager,
    val localizationManager: FetchLocalizationManager,
    val socialRepository: SocialRepository,
    val analyticsEventHandler: ResultListener
) : ViewModel() {

    fun logActivityTapped(feedItem: ActivityFeedItem, activityPosition: Int) {
        // Built with mapOfNotNull because navigationHint and the nullable socialArea may carry no
        // value, while position and ids are always supplied.
        val events = mapOfNotNull(
            "activity_type" to feedItem.activityTypeRaw,
            "activity_id" to feedItem.activityId,
            "activity_position" to activityPosition,
            "activity_nav_hint" to feedItem.navigationHint,
            "social_area" to socialArea
        )
        // Analytics go out through ResultListener.onFinished with the fixed event name
        // activity_tapped, so every feed tap shares one event and differs only in its parameters.
        analyticsEventHandler.onFinished(AnalyticsEvent("activity_tapped", events))
    }

    fun logSocialArea(screenName: String, friendUserId: String?) {
        val events = mapOfNotNull(
            "social_area" to socialArea,
            "friend_id" to friendUserId
        )

        // Unlike logActivityTapped, the caller's screenName becomes the event name itself, and
        // friendUserId is null for screens not tied to a friend.
        analyticsEventHandler.onFinished(AnalyticsEvent(screenName, events))
    }

    fun buildEmptyStateElements(@DrawableRes elementIcon: Int, text: String? = null): List<ListItem> {
        // listOfNotNull drops the text item when it is null. For example, text null or "" yields
        // five items (space, image, two buttons, space), and text "Hi" yields six, with the text
        // placed between image and buttons.
        return listOfNotNull<ListItem>(
            SpaceListItem(SpaceSize.LARGE),
            FetchImageListItem(
                imageResource = elementIcon,
                width = Dimens.social_empty_state_image_size,
                height = Dimens.social_empty_state_image_size,
                styleOptions = FetchStyleOptions(
                    margin = FetchMargin(top = SpacingSize.MediumLarge, bottom = SpacingSize.MediumLarge)
                ),
                tintColor = ColorToken.DefaultAltDark
            ),
            text.takeIf { !it.isNullOrEmpty() }?.let { body ->
                FetchTextListItem(
                    text = body,
                    style = TextStyle.Body2DefaultAlt,
                    resourceId = R.id.social_empty_state_info_text
                )
            },
            FetchButtonListItem(
                text = localizationManager.getString("social_find_a_friend_button"),
                buttonStyle = ButtonStyle.PrimaryButtonSocial,
                { navigateToFindFriends() },
                styleOptions = FetchStyleOptions(margin = FetchMargin(top = SpacingSize.Large)),
                resourceId = R.id.social_find_friend_button
            ),
            FetchButtonListItem(
                text = localizationManager.getString("friends_activity_empty_code"),
                buttonStyle = ButtonStyle.TertiaryButton,
                { eventBus.post(PerformNavigationDirectionsEvent(SocialNavDirections.toInviteFriends(InviteFriendsEntryPoint.FRIENDS_ACTIVITY))) },
                styleOptions = FetchStyleOptions(margin = FetchMargin(top = SpacingSize.MediumLarge)),
                resourceId = R.id.social_no_friends_cta_button
            ),
            SpaceListItem()
        )
    }

    /**
     * Posts an action-only direction with no arguments, so the receiver navigates by the action id
     * alone.
     */
    fun navigateToFindFriends() {
        eventBus.post(
            PerformNavigationDirectionsEvent(ActionOnlyNavDirections(R.id.social_hub_to_find_friends_fragment))
        )
    }

    fun navigateToSocialProfile(
        relationshipStatus: FriendsConnectionStatus,
        initialProfileTab: SocialProfileTab,
        userId: String,
        discussionId: String?
    ) {
        // The arguments go into SocialNavDirections in this fixed order, so callers must pass
        // discussionId last even when it is null.
        val navCommand =
            SocialNavDirections.toSocialProfile(relationshipStatus, initialProfileTab, userId, discussionId)
        eventBus.post(PerformNavigationDirectionsEvent(navCommand))
    }

    fun createConnectionErrorState(tryAgain: () -> Unit): ErrorStateListItem {
        // The retry item reuses the generic connection error and try again strings, so any social
        // list that loses connectivity shows the same message.
        val connError = ErrorStateData(
            errorStateType = ErrorStateType.CONNECTION_ERROR,
            imageResource = Drawables.no_internet_icon,
            secondaryText = localizationManager.getStringById(StringIds.generic_connection_error),
            primaryText = "",
            primaryButtonText = localizationManager.getStringById(StringIds.try_again)
        )
        // The button's action wraps tryAgain in a lambda so each click calls the caller's function
        // fresh, and the button id is specific to the connection case.
        return ErrorStateListItem(
            errorDisplayData = connError,
            primaryButtonId = R.id.social_internet_connection_error_try_again_button,
            primaryButtonAction = { tryAgain() },
            primaryButtonStyle = ButtonStyle.SecondaryButtonFull
        )
    }

    /**
     * Same shape as the connection error, with the server error type, icon and text.
     */
    fun createServerErrorState(tryAgain: () -> Unit): ErrorStateListItem {
        val errorState = ErrorStateData(
            errorStateType = ErrorStateType.SERVER_ERROR,
            imageResource = Drawables.ic_broken_light_bulb,
            secondaryText = localizationManager.getStringById(StringIds.generic_server_error),
            primaryText = "",
            primaryButtonText = localizationManager.getStringById(StringIds.try_again)
        )
        // It uses its own button id, distinct from the connection error's, so the two retry
        // buttons can be told apart.
        return ErrorStateListItem(
            errorDisplayData = errorState,
            primaryButtonId = R.id.social_server_error_try_again_button,
            primaryButtonAction = { tryAgain() },
            primaryButtonStyle = ButtonStyle.SecondaryButtonFull
        )
    }

    fun acceptFriendRequest(
        userId: String,
        friendUserId: String,
        relationship: Relationship,
        connectionStatus: MutableLiveData<FriendsConnectionStatus>?,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        // Only a pending incoming request can be accepted. For any other type the call does
        // nothing: no status change, no network call and neither callback.
        if (relationship.type == FriendsConnectionStatus.FRIEND_REQUEST) {
            // Optimistic update; reverted if the request fails
            connectionStatus?.postValue(FriendsConnectionStatus.FRIENDS)
            // Launched in viewModelScope, so the call is cancelled when the view model is cleared,
            // and the callbacks run on the default context rather than necessarily on the main
            // thread.
            viewModelScope.launch(coroutineContextProvider.defaultContext) {
                // Any status other than SUCCESS, including an error result, is treated as failure.
                if (NetworkCall<Void>().makeSuspendCall(AcceptFriendRequest(socialRepository, friendUserId, userId)).status == ApiResult.Status.SUCCESS) {
                    onSuccess()
                } else {
                    // postValue rather than setValue because this runs inside the coroutine on the
                    // default context, and setValue must be called on the main thread.
                    connectionStatus?.postValue(FriendsConnectionStatus.FRIEND_REQUEST)
                    onFailure()
                }
            }
        }
    }

    fun rejectFriendRequest(
        userId: String,
        friendUserId: String,
        relationship: Relationship,
        connectionStatus: MutableLiveData<FriendsConnectionStatus>?,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        // Same guard as acceptFriendRequest: rejecting acts only on FRIEND_REQUEST and otherwise
        // silently does nothing.
        if (relationship.type == FriendsConnectionStatus.FRIEND_REQUEST) {
            connectionStatus?.postValue(FriendsConnectionStatus.NONE)
            viewModelScope.launch(coroutineContextProvider.defaultContext) {
                if (NetworkCall<Void>().makeSuspendCall(RejectFriendRequestCoroutine(socialRepository, userId, friendUserId)).status == ApiResult.Status.SUCCESS) {
                    onSuccess()
                } else {
                    connectionStatus?.postValue(FriendsConnectionStatus.FRIEND_REQUEST)
                    onFailure()
                }
            }
        }
    }

    /**
     * The profile opens on its activity tab, and otherUserId fills the discussionId slot of
     * navigateToSocialProfile.
     */
    fun openActivityProfile(userIdForFetch: String, connectionStatus: FriendsConnectionStatus, otherUserId: String?) {
        navigateToSocialProfile(
            connectionStatus,
            SocialProfileTab.ACTIVITY,
            userIdForFetch,
            otherUserId
        )
    }

    fun sendFriendRequest(
        userId: String,
        friendUserId: String,
        relationship: Relationship,
        connectionStatus: MutableLiveData<FriendsConnectionStatus>?,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {}
    ) {
        // A request can be sent only when no relationship exists. For example, a PENDING or
        // FRIENDS relationship makes this a no-op with no callback.
        if (relationship.type == FriendsConnectionStatus.NONE) {
            // PENDING is shown immediately, so a double tap sees the caller's relationship
            // unchanged but the LiveData already moved on.
            connectionStatus?.postValue(FriendsConnectionStatus.PENDING)
            viewModelScope.launch(coroutineContextProvider.defaultContext) {
                if (NetworkCall<Void>().makeSuspendCall(SendFriendRequestBlock(socialRepository, userId, friendUserId)).status == ApiResult.Status.SUCCESS) {
                    onSuccess()
                } else {
                    // The revert goes back to NONE, the only state this method accepts, so the
                    // user can try sending again.
                    connectionStatus?.postValue(FriendsConnectionStatus.NONE)
                    onFailure()
                }
            }
        }
    }
}
