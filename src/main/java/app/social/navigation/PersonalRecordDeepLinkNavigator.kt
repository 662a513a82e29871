package app.social.navigation

import app.environment.DataState
import app.events.AppEventBus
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

class PersonalRecordDeepLinkNavigator(
    private val userRepository: DefaultUserRepository,
    private val eventBus: AppEventBus,
    private val socialRepository: SocialRepository,
    private val personalRecordTrophyPageDataMapper: PersonalRecordMapper
) {

    /**
     * Navigates only when the fetch for monthKey returns data; any other state ends silently with
     * no event posted.
     */
    suspend fun navigateToPersonalRecord(
        monthKey: String,
        launchSource: PersonalRecordLaunchSource,
    ) {
        // The fetch runs on the repository's IO context; the user lookup and posting that follow
        // run on the caller's context.
        withContext(socialRepository.coroutineContextProvider.io()) { PersonalRecordFetch(socialRepository, monthKey)() }.let { dataState ->
            val loggedInUser = userRepository.getUserFromDb()
            // A missing logged-in user still navigates, with a null userId on the trophy page.
            val userId = loggedInUser?.userId
            if (dataState is DataState.StatusState.WithDataState) {
                val personalRecord: PersonalRecordResponse = dataState.data
                val goal = personalRecord.goal
                val tier = personalRecord.tier

                val hearts = tier.trophy
                val sparkle = tier.sparkle
                val background = tier.background
                // The expiry is shifted by u(1) before formatting as month name and four-digit
                // year in the mapper's locale.
                val formattedExpiration =
                    personalRecord.expires.u(1)
                        .l("MMMM yyyy", personalRecordTrophyPageDataMapper.locale)

                val trophyPage = PersonalRecordTrophyPage(
                    goal = goal,
                    userId = userId,
                    hearts = hearts,
                    sparkle = sparkle,
                    background = background,
                    formattedExpiration = formattedExpiration,
                )

                // Navigation goes through the event bus, so whoever handles
                // PerformNavigationDirectionsEvent performs it.
                eventBus.post(
                    PerformNavigationDirectionsEvent(
                        NavGraphMainDirections.personalRecordAction(
                            personalRecordResponse = trophyPage,
                            launchSource = launchSource
                        ),
                    ),
                )
            }
        }
    }

}
