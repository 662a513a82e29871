/*
 * Loads one month's personal record and, when data comes back, turns it into a trophy page and
 * posts a navigation event to the event bus. The record supplies the goal and the tier visuals,
 * the logged-in user supplies the display name, and the caller's launch source is passed through
 * to the navigation directions. Nothing is posted when the fetch returns no data.
 */
package app.social.navigation

import app.environment.DataState
import app.events4.PerformNavigationDirectionsEvent
import app.personalrecord.PersonalRecordMapper
import app.repos.continuations.PersonalRecordFetch
import app.repos.continuations.SocialRepository
import app.user.repository.DefaultUserRepository

import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.models.social.PersonalRecordResponse
import com.lanlevan.lanlevan.models.social.PersonalRecordTrophyPage
import com.lanlevan.lanlevan.social.metrics.PersonalRecordLaunchSource

import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PersonalRecordDeepLinkNavigator(
    private val userRepository: DefaultUserRepository,
    private val eventBus: EventBus,
    private val socialRepository: SocialRepository,
    private val personalRecordTrophyPageDataMapper: PersonalRecordMapper
) {

    suspend fun navigateToPersonalRecord(
        monthKey: String,
        launchSource: PersonalRecordLaunchSource,
    ) {
        // Only the fetch runs on the repository's io context. The user lookup and the event post
        // continue on the caller's context once withContext returns.
        withContext(socialRepository.coroutineContextProvider.io()) { PersonalRecordFetch(socialRepository, monthKey)() }.let { dataState ->
            val loggedInUser = userRepository.getUserFromDb()
            // A missing logged-in user still navigates, with a null display name on the trophy page.
            val userId = loggedInUser?.firstName
            // Any state that carries no data ends the call without navigating.
            if (dataState is DataState.StatusState.WithDataState) {
                val personalRecord: PersonalRecordResponse = dataState.data
                val goal = personalRecord.goal
                val tier = personalRecord.tier

                // The tier's trophy, sparkle and background are copied onto the page unchanged.
                val hearts = tier.trophy
                val sparkle = tier.sparkle
                val background = tier.background
                // The expiry is moved back one month before formatting as month name and four-digit
                // year in the mapper's locale.
                val formattedExpiration =
                    personalRecord.expires.minusMonths(1)
                        .toString("MMMM yyyy", personalRecordTrophyPageDataMapper.locale)

                val trophyPage = PersonalRecordTrophyPage(
                    points = goal,
                    displayName = userId,
                    trophy = hearts,
                    sparkle = sparkle,
                    background = background,
                    dateCompleted = formattedExpiration,
                )

                // This class only posts the event. Whatever subscriber handles it performs the
                // actual navigation.
                eventBus.post(
                    PerformNavigationDirectionsEvent(
                        NavGraphMainDirections.personalRecordAction(
                            trophyPageData = trophyPage,
                            source = launchSource
                        ),
                    ),
                )
            }
        }
    }

}
