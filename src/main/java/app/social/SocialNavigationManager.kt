/*
 * Reports whether the prompt semaphore is enabled, as read from the semaphore repository.
 */
package app.social

import app.common.android.findActivity
import app.events3.SocialTabVisibilityEvent
import app.events4.PerformNavigationDirectionsEvent
import app.navigation.AppLinkTarget
import app.repos.continuations.SocialRepository
import app.social.friends.UserProfileSheet
import app.user.repository.DefaultUserRepository
import androidx.compose.ui.platform.LocalContext
import clubs.router.ClubsRouter
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.social.metrics.ReactionListLaunchSource
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab
import composables.ComposableEvent
import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets
import org.greenrobot.eventbus.EventBus

class SocialNavigationManager(
    internal val eventBus: EventBus,
    private val socialRepository: SocialRepository,
    userRepository: DefaultUserRepository,
    internal val clubsRouter: ClubsRouter,
) {

    /**
     * Suspends while the profile is fetched with the given decorator sets. If the fetch returns no
     * data, only the two visibility events are posted. For example, navigateDirectly false with
     * relationship FRIENDS goes straight to the profile, and any other relationship opens the
     * sheet.
     */
    suspend fun goToFriendsProfile(userId: String, deviceInfo: SocialProfileDecoratorSets, navigateDirectly: Boolean = false) {
        eventBus.post(SocialTabVisibilityEvent(true))
        val socialUser = socialRepository.getUserProfile(userId, deviceInfo).data
        // Reached only when getUserProfile returns normally; an exception from the fetch
        // propagates before this event is posted.
        eventBus.post(SocialTabVisibilityEvent(false))
        socialUser?.let { user ->
            // Open bottom sheet unless navigating directly or the user is already a friend
            if (!navigateDirectly && user.relationship.type != FriendsConnectionStatus.FRIENDS) {
                eventBus.post(
                    ComposableEvent {
                        // Runs when the posted composable is composed, so the activity comes from
                        // whichever composition renders the event.
                        val activity = LocalContext.current.findActivity()
                        UserProfileSheet(user, activity, null)
                    },
                )
            } else {
                // Navigate directly to Social Profile
                val directions = SocialNavDirections.toSocialProfileDefault(
                    userId = user.friendUserId,
                    socialStatus = user.relationship.type,
                    bootstrapUsername = user.profile.name,
                )
                // Direct navigation uses friendUserId as the target and the profile name as the
                // bootstrap username.
                eventBus.post(PerformNavigationDirectionsEvent(directions))
            }
        }
    }

    fun openProfile(
        relationshipStatus: FriendsConnectionStatus,
        initialProfileTab: SocialProfileTab,
        userId: String,
        displayName: String?,
    ) {
        // An empty userId returns without posting anything; a blank but non-empty id still
        // navigates.
        if (userId.isEmpty()) return
        val directions = SocialNavDirections.toSocialProfile(
            profileId = userId,
            relationshipStatus = relationshipStatus,
            initialTab = initialProfileTab,
            bootstrapUsername = displayName,
        )
        eventBus.post(PerformNavigationDirectionsEvent(directions))
    }

    /**
     * Delegates to openProfile with the ACTIVITY tab; the source argument becomes the relationship
     * status.
     */
    fun openFriendsActivity(userId: String, source: FriendsConnectionStatus, displayName: String?) {
        openProfile(
            relationshipStatus = source,
            initialProfileTab = SocialProfileTab.ACTIVITY,
            userId = userId,
            displayName = displayName,
        )
    }

    /**
     * The ids are copied into an array for the directions, and totalCount is passed on separately
     * without being checked against userIds.size.
     */
    fun openUserListSheet(totalCount: Int, userIds: List<String>) {
        val directions = SocialNavDirections.toMultipleNewFriendsList(
            groupedUserIds = userIds.toTypedArray(),
            numberOfConnections = totalCount,
        )
        eventBus.post(PerformNavigationDirectionsEvent(directions))
    }

    /**
     * initialReactionType is passed on as the directions' reactionCount argument.
     */
    fun openReactionList(activityId: String, initialReactionType: Int, launchSource: ReactionListLaunchSource) {
        val directions = SocialNavDirections.toReactionList(
            contentId = activityId,
            reactionCount = initialReactionType,
            launchSource = launchSource,
        )
        eventBus.post(PerformNavigationDirectionsEvent(directions))
    }

    companion object {
        /**
         * Compares the area case-insensitively with each target's value in order and returns the
         * first match, so null or unmatched input gives null. For example, the FETCH_PLAY value in
         * any letter case maps to SocialAreas.PLAY.
         */
        fun parseSocialArea(area: String?): SocialAreas? = when {
            AppLinkTarget.LEADERBOARDS.value.equals(area, ignoreCase = true) -> SocialAreas.LEADERBOARDS
            AppLinkTarget.FETCH_PLAY.value.equals(area, ignoreCase = true) -> SocialAreas.PLAY
            AppLinkTarget.FRIENDS_LIST.value.equals(area, true) -> SocialAreas.FRIENDS_TAB
            AppLinkTarget.FRIENDS_ACTIVITY.value.equals(area, true) -> SocialAreas.FRIENDS
            else -> null
        }
    }
}
