/*
 * Picks a social screen from a push sub-action by comparing it, ignoring case, with app link
 * target paths, and launches the chosen work in the activity's lifecycle scope. Only the first
 * matching branch runs, and an unmatched sub-action does nothing. That launched work is cancelled
 * if the activity's lifecycle is destroyed first.
 */
package app.main.presenter

import androidx.lifecycle.lifecycleScope
import app.navigation.AppLinkTarget
import com.eldatra.core.navigation.PushNotificationAction
import com.lanlevan.lanlevan.ResourceIds
import com.lanlevan.lanlevan.social.metrics.ReactionListLaunchSource
import androidx.navigation.ActionOnlyNavDirections
import app.events4.PerformNavigationDirectionsEvent
import kotlinx.coroutines.launch

/** Dispatches screen-related push notifications to the appropriate handler. */
class PushScreenDispatch(
    private val subAction: String,
    private val subActionValue: String?,
    private val presenter: MainPresenter,
    private val action: PushNotificationAction
) {
    operator fun invoke() {
        when {
            // A friends-profile sub-action needs a non-empty value to use as the user id; with a
            // null or empty value it falls through to the later branches instead.
            AppLinkTarget.FRIENDS_PROFILE.path().equals(subAction, ignoreCase = true) &&
                !subActionValue.isNullOrEmpty() -> {
                presenter.activity.lifecycleScope.launch {
                    PushDetailedFetchCoroutine8(
                        presenter = presenter,
                        userId = subActionValue
                    ).invoke()
                }
            }

            AppLinkTarget.FRIEND_REQUESTS.path().equals(subAction, ignoreCase = true) -> {
                presenter.activity.lifecycleScope.launch {
                    // Friend requests are opened by posting a navigation event on the social
                    // manager's event bus rather than calling the nav controller directly.
                    presenter.socialNavigationManager.eventBus.post(
                        PerformNavigationDirectionsEvent(
                            ActionOnlyNavDirections(ResourceIds.social_hub_to_friend_requests_hub_compose_fragment)
                        )
                    )
                }
            }

            AppLinkTarget.REACTION_LIST.path().equals(subAction, ignoreCase = true) -> {
                presenter.activity.lifecycleScope.launch {
                    // A missing contentId ends the coroutine without opening the list. A missing
                    // or non-numeric reactionCount becomes 0: for example, "3" gives 3 and "abc"
                    // gives 0.
                    presenter.socialNavigationManager.openReactionList(
                        activityId = action.params["contentId"] ?: return@launch,
                        initialReactionType = action.params["reactionCount"]?.toIntOrNull() ?: 0,
                        launchSource = ReactionListLaunchSource.DEEPLINK
                    )
                }
            }
        }
    }
}
