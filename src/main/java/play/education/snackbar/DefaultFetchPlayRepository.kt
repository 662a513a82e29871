/*
 * Turns the play tab API's responses into the rewards UI models and exposes two flows, one for the
 * disclaimer-closed state and one for the rewards education snackbar. Each milestone fetch follows
 * the same path. It reads the user id, runs the service call through the NetworkExecutor, and maps
 * the payload only when the result carries a value. A missing user id or an empty result yields
 * null instead. The private mappers for next-up sections and browse cards are shared by the
 * landing, play tab and app list fetches, so one mapping change reaches all three screens.
 */
package play.education.snackbar

import app.playtab.network.PlayTabApi
import com.eldatra.play.impl.network.model.AppId
import com.eldatra.play.impl.network.model.AppLandingRequestBody
import com.eldatra.play.impl.network.model.FetchPlayUserResponse
import com.eldatra.play.impl.network.model.MilestoneRequestBody
import com.eldatra.play.impl.network.model.NetworkBrowseAppsCard
import com.eldatra.play.impl.network.model.NetworkLandingMilestone
import com.eldatra.play.impl.network.model.NetworkMilestoneAppLandingContent
import com.eldatra.play.impl.network.model.NetworkNextUpSection
import com.eldatra.play.impl.network.model.UserId
import app.play.datasource.DefaultPlayLocalDataSource
import app.play.datasource.SetWasDisclaimerClosedJob
import app.play.datasource.WasDisclaimerClosedFlow
import app.environment.DataState
import repository.PlayRepository
import app.content.ContentLoader
import education3.EducationChange
import education3.EducationType
import app.network4.valueOrNull
import kotlinx.coroutines.withContext
import app.play.mapper.mapAppMilestone
import app.play.mapper.mapGameSticker
import app.play.mapper.mapPlayButton
import app.rewards.model.BonusMilestone
import app.rewards.model.BonusMilestonesSection
import app.rewards.model.CardItem
import app.rewards.model.CompletedMilestone
import app.rewards.model.CompletedMilestonesState
import app.rewards.model.ContactSupport
import app.rewards.model.ExpiredMilestonesState
import app.rewards.model.IncompleteMilestone
import app.rewards.model.Milestone
import app.rewards.model.MilestoneAppLanding
import app.rewards.model.MilestoneAppList
import app.rewards.model.MilestonePlayTab
import app.rewards.model.NextUpMilestone
import app.rewards.model.NextUpSection
import app.rewards.model.PlayPointsTotal
import app.rewards.model.RecentActivitySection
import app.result.NetworkExecutor
import localization.LocalizationManager
import userapi.UserRepository

/**
 * Serves both as the PlayRepository and as the EducationSnackbarResources handed to the snackbar
 * flow. That is why stringRepository is an override: eduState passes this instance as its
 * resources, so the localization manager backs the snackbar text.
 */
internal class DefaultFetchPlayRepository(
    private val localDataSource: DefaultPlayLocalDataSource,
    private val service: PlayTabApi,
    private val networkCallFactory: NetworkExecutor,
    override val stringRepository: LocalizationManager,
    private val educationCoordinator: ContentLoader,
    private val userRepository: UserRepository,
) : PlayRepository, EducationSnackbarResources {

    /**
     * A getter rather than a stored value, so each read builds a fresh WasDisclaimerClosedFlow
     * over the local data store's data stream.
     */
    val playDataFlow
        get() = WasDisclaimerClosedFlow(
            localDataSource.dataStore.data,
            dataSource = localDataSource,
        )

    // completeQueue/forceShow: the coordinator's appropriateTimeContent (skip the sequence walk) and preservedContent (shown
    // during a sweep); the user counts as engaged (no registration-date check).
    val eduState
        get() = EducationSnackbarStateFlow(
            educationCoordinator.load(
                EducationChange.REWARDS_MOVE,
                EducationType.Peripheral,
                userEngaged = true,
                appropriateTimeContent = true,
                preservedContent = true,
            ),
            resources = this,
        )

    /**
     * Returns null in three cases: no user id is known, the call produced no value, or the landing
     * payload is not the milestone content subtype. Otherwise it sorts the milestone list into the
     * completed, next-up and incomplete buckets and builds the full landing model.
     */
    override suspend fun getMilestoneAppLanding(appId: String): MilestoneAppLanding? {
        return userRepository.getUserId()?.let { userId ->
            val response = networkCallFactory.execute(true) {
                service.fetchAppLanding(
                    AppLandingRequestBody(
                        query = AppId(appId = appId, userId = userId),
                    ),
                )
            }
            // Any null or other appLanding subtype falls through to the else branch and produces
            // null, not an error state.
            when (val appLanding = response.valueOrNull?.appLanding) {
                is NetworkMilestoneAppLandingContent -> {
                    // Completed and incomplete entries keep the server's order, because they are
                    // appended while the list is walked.
                    val completedMilestones = mutableListOf<CompletedMilestone>()
                    // Only one next-up milestone is kept. If the server sends several NextUp
                    // entries, each overwrites the last, so the final one wins; with none, the
                    // field stays null.
                    var nextUpMilestone: NextUpMilestone? = null
                    val incompleteMilestones = mutableListOf<IncompleteMilestone>()
                    appLanding.milestones.forEach { milestone ->
                        when (milestone) {
                            is NetworkLandingMilestone.Completed -> {
                                completedMilestones.add(
                                    CompletedMilestone(
                                        title = milestone.appMilestoneTitle,
                                        points = milestone.content.completed.pointsAwarded,
                                        promotionPoints = milestone.content.completed.promotionPointsAwarded,
                                    ),
                                )
                            }

                            is NetworkLandingMilestone.NextUp -> {
                                // A NextUp entry's point values come from its nextUp content. A
                                // Completed entry reads pointsAwarded, and an Incomplete entry
                                // reads pointsAwardedOnCompletion.
                                val ctaButton = milestone.content.nextUp.button.mapPlayButton()
                                nextUpMilestone = NextUpMilestone(
                                    id = milestone.appMilestoneId,
                                    title = milestone.appMilestoneTitle,
                                    subTitle = milestone.content.nextUp.header,
                                    points = milestone.content.nextUp.pointsAwardedOnCompletion,
                                    promotionPoints = milestone.content.nextUp.promotionPointsAwardedOnCompletion,
                                    ctaButton = ctaButton,
                                )
                            }

                            is NetworkLandingMilestone.Incomplete -> {
                                incompleteMilestones.add(
                                    IncompleteMilestone(
                                        title = milestone.appMilestoneTitle,
                                        points = milestone.content.incomplete.pointsAwardedOnCompletion,
                                        promotionPoints = milestone.content.incomplete.promotionPointsAwardedOnCompletion,
                                    ),
                                )
                            }
                        }
                    }
                    // Progress example: 30 awarded of a 120 maximum gives 0.25. 150 of 100 gives
                    // 1.5, which is clamped to 1.0. A maximum of 0, or either value null, leaves
                    // progress null. A missing sticker list becomes an empty list, and a missing
                    // isExpired counts as not expired.
                    MilestoneAppLanding(
                        appId = appLanding.appId,
                        appTitle = appLanding.appTitle,
                        bannerImageUrl = appLanding.bannerImage.src,
                        bannerImageContentDescription = appLanding.bannerImage.alt,
                        appIconUrl = appLanding.appIcon.src,
                        appIconContentDescription = appLanding.appIcon.alt,
                        // Progress is capped at 100% and left out when the maximum is unknown or zero
                        progress = appLanding.progressBarMaxPoints?.let { max ->
                            appLanding.progressBarPointsAwarded?.let { awarded ->
                                if (max != 0L) (awarded.toFloat() / max.toFloat()).coerceAtMost(1.0f) else null
                            }
                        },
                        appPointsAwarded = appLanding.appPointsAwarded,
                        totalAppPoints = appLanding.appPointsUntilCompleted,
                        appStickers = appLanding.appSticker?.map { gameSticker ->
                            gameSticker.mapGameSticker()
                        } ?: emptyList(),
                        contactSupport = appLanding.contactSupportText.run {
                            // Inside run, the receiver is contactSupportText, so title, actionText
                            // and supportLink are read from it, not from the landing.
                            ContactSupport(
                                title = title,
                                actionText = actionText,
                                supportLink = supportLink,
                            )
                        },
                        nextUpMilestone = nextUpMilestone,
                        completedMilestones = completedMilestones,
                        incompleteMilestones = incompleteMilestones,
                        nextUpSection = appLanding.nextUpSection.mapNextUpSection(),
                        bonusMilestonesSection = appLanding.bonusMilestonesSection?.run {
                            // Bonus milestones reuse the landing milestone type but keep only
                            // completed and incomplete entries, with isCompleted marking which one
                            // each was. mapNotNull drops NextUp entries and keeps the rest in
                            // order. When bonusMilestonesSection is absent, the whole section is
                            // null.
                            val bonusMilestones = milestones.mapNotNull {
                                when (it) {
                                    is NetworkLandingMilestone.Completed -> {
                                        BonusMilestone(
                                            title = it.appMilestoneTitle,
                                            points = it.content.completed.pointsAwarded,
                                            promotionPoints = it.content.completed.promotionPointsAwarded,
                                            isCompleted = true,
                                        )
                                    }

                                    is NetworkLandingMilestone.Incomplete -> {
                                        BonusMilestone(
                                            title = it.appMilestoneTitle,
                                            points = it.content.incomplete.pointsAwardedOnCompletion,
                                            promotionPoints = it.content.incomplete.promotionPointsAwardedOnCompletion,
                                            isCompleted = false,
                                        )
                                    }

                                    is NetworkLandingMilestone.NextUp -> {
                                        // Returning null here is what removes the entry through
                                        // mapNotNull.
                                        null
                                    }
                                }
                            }
                            BonusMilestonesSection(
                                title = title,
                                subTitle = subTitle,
                                milestones = bonusMilestones,
                            )
                        },
                        isAppExpired = appLanding.isExpired ?: false,
                    )
                }

                else -> null
            }
        }
    }

    /**
     * Same guard as the landing fetch: no user id, or a result without a playTab, gives null. The
     * browse card, next-up section and recent-activity section are mapped from the tab.
     */
    override suspend fun getMilestonePlayTab(): MilestonePlayTab? {
        return userRepository.getUserId()?.let { userId ->
            val response = networkCallFactory.execute(true) {
                service.fetchPlayTab(MilestoneRequestBody(query = UserId(userId = userId)))
            }
            val tab = response.valueOrNull?.playTab
            if (tab != null) {
                MilestonePlayTab(
                    browseGamesCta = tab.browseGamesCard.mapBrowseAppsCard(),
                    nextUpSection = tab.nextUpSection.mapNextUpSection(),
                    recentActivitySection = tab.recentActivitySection.content.let { content ->
                        when {
                            // A milestones list takes precedence over the empty payload. When both
                            // are missing the section becomes Error. The null check lets the
                            // compiler smart-cast the nested list in the branch body. Recent items
                            // get an empty tag label and no promotion points, and a missing
                            // wasPartOfPromotion counts as false.
                            content.milestones?.recentActivityMilestones != null -> {
                                RecentActivitySection.Filled(
                                    content.milestones.recentActivityMilestones.map { milestone ->
                                        Milestone(
                                            id = milestone.appMilestoneId,
                                            appId = milestone.appId,
                                            iconUrl = milestone.appIcon.src,
                                            iconContentDescription = milestone.appIcon.alt,
                                            tagLabel = "",
                                            title = milestone.appTitle,
                                            subtitle = milestone.appMilestoneTitle,
                                            stickers = milestone.appSticker?.map { gameSticker ->
                                                gameSticker.mapGameSticker()
                                            }.orEmpty(),
                                            points = milestone.appMilestonePointsAwarded,
                                            promotionPoints = null,
                                            wasPartOfPromotion = milestone.wasPartOfPromotion ?: false,
                                            milestoneCompletedAt = milestone.appMilestoneCompletedAt,
                                        )
                                    },
                                )
                            }

                            // Reached only when no recent-activity list was sent. The empty
                            // payload supplies the image, header and subheader.
                            content.empty != null -> {
                                RecentActivitySection.Empty(
                                    iconUrl = content.empty.image.src,
                                    title = content.empty.header,
                                    subtitle = content.empty.subHeader,
                                )
                            }

                            else -> {
                                // Neither a list nor an empty payload was sent, so the UI gets a
                                // distinct error state instead of null.
                                RecentActivitySection.Error
                            }
                        }
                    },
                )
            } else {
                null
            }
        }
    }

    /**
     * Builds the app list screen from three tabs: next-up through the shared mapper, then
     * completed and expired. Completed and expired each resolve to Filled, Empty or Error using
     * the same precedence as recent activity.
     */
    override suspend fun getMilestoneAppList(): MilestoneAppList? {
        return userRepository.getUserId()?.let { userId ->
            val response = networkCallFactory.execute(true) {
                service.fetchAppList(MilestoneRequestBody(query = UserId(userId = userId)))
            }
            val appList = response.valueOrNull?.appList
            if (appList != null) {
                MilestoneAppList(
                    nextUpSection = appList.nextUpTab.mapNextUpSection(),
                    completedSection = appList.completedTab.content.let { content ->
                        when {
                            // A present completedApps list wins even when it is empty, giving
                            // Filled with no items rather than the Empty state.
                            content.apps?.completedApps != null -> {
                                CompletedMilestonesState.Filled(
                                    completedMilestones = content.apps.completedApps.map { app ->
                                        app.mapAppMilestone()
                                    },
                                )
                            }

                            // The empty payload is used only when no completed list came back.
                            content.empty != null -> {
                                CompletedMilestonesState.Empty(
                                    iconUrl = content.empty.image.src,
                                    title = content.empty.header,
                                    subtitle = content.empty.subHeader,
                                )
                            }

                            else -> {
                                // Neither a list nor an empty payload was sent for the completed
                                // tab.
                                CompletedMilestonesState.Error
                            }
                        }
                    },
                    expiredSection = appList.expiredTab.content.let { content ->
                        when {
                            // Same rule for the expired tab: a present expiredApps list is mapped
                            // through mapAppMilestone and takes precedence over the empty payload.
                            content.apps?.expiredApps != null -> {
                                ExpiredMilestonesState.Filled(
                                    expiredMilestones = content.apps.expiredApps.map { app ->
                                        app.mapAppMilestone()
                                    },
                                )
                            }

                            // The empty payload is used only when no expired list came back.
                            content.empty != null -> {
                                ExpiredMilestonesState.Empty(
                                    iconUrl = content.empty.image.src,
                                    title = content.empty.header,
                                    subtitle = content.empty.subHeader,
                                )
                            }

                            else -> {
                                // Neither a list nor an empty payload was sent for the expired
                                // tab.
                                ExpiredMilestonesState.Error
                            }
                        }
                    },
                )
            } else {
                null
            }
        }
    }

    /**
     * Unlike the milestone fetches, this one needs no user id and calls a fixed path.
     */
    suspend fun getFetchPlayPoints(): PlayPointsTotal? {
        val response = networkCallFactory.execute(true) {
            service.fetchPlayUser("/gameplay/user")
        }

        // Only a WithDataState result produces totals, built from the total points and the
        // installed-games count. Any other state falls through to null.
        if (response is DataState.StatusState.WithDataState) {
            val value: FetchPlayUserResponse = response.data as FetchPlayUserResponse
            return PlayPointsTotal(value.totalPoints, value.numberOfGamesInstalled)
        }

        return null
    }

    /**
     * Suspends until SetWasDisclaimerClosedJob finishes on the IO context from the local data
     * source's provider, keeping the data store work off the caller's dispatcher.
     */
    suspend fun syncLocalData() {
        withContext(localDataSource.coroutineContextProvider.io()) {
            SetWasDisclaimerClosedJob(localDataSource)()
        }
    }

    /**
     * The presence of a promotion banner picks the card type. Without one the card is a plain
     * BrowseGames card. With one it becomes a Promotion card that carries the banner's image,
     * multiplier and headers. Both variants map the same browseButton as their CTA.
     */
    private fun NetworkBrowseAppsCard.mapBrowseAppsCard() = run {
        when (val banner = promotionBanner) {
            null -> {
                CardItem.BrowseGames(
                    title = title,
                    ctaButton = browseButton.mapPlayButton(),
                )
            }

            else -> {
                CardItem.Promotion(
                    title = title,
                    iconUrl = banner.image.src,
                    iconContentDescription = banner.image.alt,
                    headerMultiplier = banner.headerMultiplier,
                    header = banner.header,
                    subHeader = banner.subHeader,
                    ctaButton = browseButton.mapPlayButton(),
                )
            }
        }
    }

    /**
     * A milestones payload gives Filled, an empty payload gives Empty, and neither gives Error.
     * Comparing to null with !== gives the same result as !=. visibleCount is copied from the
     * server count and is not derived from the list. For example, with 7 upcoming milestones the
     * list holds 5, and visibleCount is whatever numberOfNextUpMilestones says. A null
     * nextUpMilestones list maps to an empty list.
     */
    private fun NetworkNextUpSection.mapNextUpSection(): NextUpSection = run {
        when {
            content.milestones !== null -> {
                NextUpSection.Filled(
                    visibleCount = numberOfNextUpMilestones,
                    // Only the first five next-up milestones are mapped
                    upcomingMilestones = content.milestones.nextUpMilestones?.take(5)?.map {
                        // Upcoming items have no completion time, are never flagged as past
                        // promotions, and get an empty tag label. Their promotion points come from
                        // promotionAppMilestonePoints.
                        Milestone(
                            id = it.appMilestoneId,
                            appId = it.appId,
                            iconUrl = it.appIcon.src,
                            iconContentDescription = it.appIcon.alt,
                            tagLabel = "",
                            title = it.appTitle,
                            subtitle = it.appMilestoneTitle,
                            stickers = it.appSticker?.map { gameSticker ->
                                gameSticker.mapGameSticker()
                            }.orEmpty(),
                            points = it.appMilestonePoints,
                            promotionPoints = it.promotionAppMilestonePoints,
                            wasPartOfPromotion = false,
                            milestoneCompletedAt = null,
                        )
                    }.orEmpty(),
                    browseGamesBanner = nextUpCta?.run {
                        // A browse games card takes precedence over a marketing banner. If
                        // nextUpCta is absent, or carries neither, the banner is null.
                        when {
                            browseGamesCard != null -> {
                                browseGamesCard.mapBrowseAppsCard()
                            }

                            nextUpMarketingBanner != null -> {
                                // The marketing card uses the banner's background image as its
                                // icon and maps its own browse button as the CTA.
                                CardItem.Marketing(
                                    iconUrl = nextUpMarketingBanner.backgroundImage.src,
                                    iconContentDescription = nextUpMarketingBanner.backgroundImage.alt,
                                    header = nextUpMarketingBanner.header,
                                    subHeader = nextUpMarketingBanner.subHeader,
                                    ctaButton = nextUpMarketingBanner.browseButton.mapPlayButton(),
                                )
                            }

                            else -> null
                        }
                    },
                )
            }

            // The empty state's CTA is optional and stays null when the payload has no browse
            // button.
            content.empty !== null -> {
                NextUpSection.Empty(
                    iconUrl = content.empty.image.src,
                    title = content.empty.header,
                    subtitle = content.empty.subHeader,
                    ctaButton = content.empty.browseButton?.mapPlayButton(),
                )
            }

            else -> {
                // Neither a milestones payload nor an empty payload was sent.
                NextUpSection.Error
            }
        }
    }
}
