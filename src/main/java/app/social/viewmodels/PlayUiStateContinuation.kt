/*
 * Chooses the home screen state for the play screen from session, points, enrollment and activity
 * inputs. A session error wins first, and a missing session or an unloaded activity feed gives
 * Loading. Otherwise new users who are not enrolled, or who have an offer wall that is not
 * dismissed, get NewUser. Enrolled users and users outside the play-points flow get ExistingUser,
 * and the rest get the view model's activity hub state. Both HomeUserState and ActivityHubState
 * values come back, hence the Any return type.
 */
package app.social.viewmodels

import app.offerwall.OfferWallStatus
import app.pendingresult.PendingStatus
import app.resources4.StringIds
import app.rewards.model.PlayPointsTotal
import app.social.state.HomeScreenState
import app.social.state.PlayActivityState

internal class PlayUiStateContinuation(val viewModel: PlayViewModel) {
    fun invoke(
        sessionState: PendingStatus?,
        playPointsTotal: PlayPointsTotal?,
        activityFeedLoaded: Boolean,
        activitiesList: List<Any?>,
        activityLoaded: Boolean,
        isPlaytimeTeaserDismissedUseCase: Boolean,
        userEnrolled: Boolean,
        playPointsUserFlow: Boolean,
        activityHubStateValue: HomeScreenState.ActivityHubState?,
        offerWallStatus: OfferWallStatus?,
        numberOfActivities: Boolean
    ): Any {
        return when {
            sessionState is PendingStatus.Error -> HomeScreenState.HomeUserState.Error

            sessionState != null && activityFeedLoaded -> {
                // In the play-points flow a user is new only when totalPoints is null or empty and
                // no games are installed. Otherwise new means totalPoints parses to zero or less,
                // and null or unparsable text counts as 0, so "abc" gives new.
                val isNewUser = if (playPointsUserFlow)
                    (playPointsTotal?.totalPoints.isNullOrEmpty() && (playPointsTotal?.numberOfGamesInstalled
                        ?: 0) <= 0)
                else
                    (playPointsTotal?.totalPoints?.toLongOrNull() ?: 0L) <= 0L

                when {
                    isNewUser && (!userEnrolled || offerWallStatus != null && !offerWallStatus.isDismissed) -> {
                        val showTeaser = viewModel.localizationManager.isLatinAmericanSpanish &&
                                !isPlaytimeTeaserDismissedUseCase

                        // The offer wall link shows when any game is installed, or when the user
                        // is enrolled and the wall reports eligible.
                        val showWallUrl = (playPointsTotal?.numberOfGamesInstalled ?: 0) > 0 ||
                                userEnrolled && offerWallStatus?.isEligible == true

                        HomeScreenState.HomeUserState.NewUser(showTeaser, userEnrolled, showWallUrl)
                    }

                    userEnrolled || !playPointsUserFlow -> {
                        val balance = viewModel.localizationManager.getStringById(StringIds.point_icon_string_fmt)
                            .format(viewModel.numberFormatter.format(playPointsTotal?.totalPoints?.toLongOrNull() ?: (0L)))

                        HomeScreenState.HomeUserState.ExistingUser(
                            balance,
                            when {
                                activityLoaded -> PlayActivityState.Success(activitiesList)
                                else -> PlayActivityState.Loading
                            },
                            userEnrolled
                        )
                    }

                    else -> {
                        // Not enrolled in the play-points flow: the current activity hub state is returned
                        when (val activityHubState = viewModel.activityHubState.value) {
                            is HomeScreenState.ActivityHubState.Success ->
                                activityHubState.copy(hideNonGameCta = numberOfActivities)
                            is HomeScreenState.ActivityHubState.Error -> activityHubState
                            else -> HomeScreenState.ActivityHubState.Loading
                        }
                    }
                }
            }

            else -> HomeScreenState.HomeUserState.Loading
        }
    }
}
