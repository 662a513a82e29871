package app.social.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import analytics2.AnalyticsEvent
import app.apiHelper.ApiResult
import app.connectivity.ConnectionListener
import app.events3.RequestSocialBadgeUpdateEvent
import app.events3.SetCurrentUserPlaceEvent
import app.events3.SocialBadgeArea
import app.events4.PerformNavigationDirectionsEvent
import app.fetch.list.FetchLoadingListItem
import app.fetch.list.FetchMargin
import app.fetch.list.FetchStyleOptions
import app.fetch.list.ListItem
import app.fetch.list.SpacingSize
import app.infra.CoroutineContextProvider
import app.list.PlayerItemsSource
import app.listeners.ResultListener
import app.personalrecord.PersonalRecordTrophyPageDataMapper
import app.repos.continuations.LeaderboardRepository
import app.repos.continuations.SocialRepository
import app.social.SemaphoreGate
import app.social.SocialNavigationManager
import app.social.feed.AddFriendsButtonListItem
import app.social.feed.LeaderboardSelectionHeaderItem
import app.social.feed.LeaderboardTopRanksHeaderListItem
import app.social.feed.MemberPersonalRecordLeaderboardRankingDisplay
import app.social.feed.MemberPointsPersonalRecordLeaderboardEntryListItem
import app.social.feed.PersonalRecordDisplay
import app.time.format.NumberFormats
import app.user.repository.DefaultUserRepository
import app.resources4.StringIds
import app.resources4.StringResources
import leaderboard.model.LeaderboardResultState
import leaderboard.model.LeaderboardType
import com.eldatra.data.social.api.enums.SocialAreas
import com.lanlevan.lanlevan.ColorResources
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.SocialNavDirections
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardResponse
import com.lanlevan.lanlevan.models.leaderboard.MemberLeaderboardRankingResponse
import com.lanlevan.lanlevan.models.leaderboard.PersonalRecord
import com.lanlevan.lanlevan.models.social.PersonalRecordTrophyPage
import com.lanlevan.lanlevan.social.metrics.PersonalRecordLaunchSource
import com.lanlevan.lanlevan.social.viewmodels.BaseSocialViewModel
import java.text.NumberFormat
import leaderboard.ui.LeaderboardUtils
import localization.FetchLocalizationManager
import listitems.SpaceListItem
import listitems.SpaceListItemSize
import org.greenrobot.eventbus.EventBus
import datetime.Days
import org.joda.time.DateTime

class LeaderboardViewModel (
    private val eventBus: EventBus,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val leaderboardResultsRepository: LeaderboardRepository,
    private val leaderboardUtils: LeaderboardUtils,
    private val localizationManager: FetchLocalizationManager,
    private val userRepository: DefaultUserRepository,
    private val socialFeatureManager: SemaphoreGate,
    private val personalRecordTrophyPageDataMapper: PersonalRecordTrophyPageDataMapper,
    private val analyticsEventHandler: ResultListener,
    socialNavigationManager: SocialNavigationManager,
    socialRepository: SocialRepository
): BaseSocialViewModel(
    userRepository = userRepository,
    eventBus = eventBus,
    coroutineContextProvider = coroutineContextProvider,
    socialArea = SocialAreas.LEADERBOARDS,
    socialNavigationManager = socialNavigationManager,
    localizationManager = localizationManager,
    socialRepository = socialRepository,
    analyticsEventHandler = analyticsEventHandler
), PlayerItemsSource {
    /**
     * Both timestamps are fixed when the view model is built. A screen kept open across midnight
     * or a month change keeps the old day and the old previous-month id.
     */
    private val dateForLeaderboard: DateTime = DateTime()
    private val currentDateTime: DateTime = DateTime()
    private val refreshTrigger = MutableLiveData(false)
    private val loadingTrigger = MutableLiveData(false)
    private val manualRefreshTrigger = MutableLiveData(false)
    val refreshSignal: MutableLiveData<Boolean> = manualRefreshTrigger

    private var isInitialLoad = true
    internal var rankingCount = 0
    private var currentUserPlace = -1
    internal val selectedLeaderboard = MutableLiveData<LeaderboardDescriptor?>(null)
    private val leaderboardsResult = MediatorLiveData<ApiResult<List<LeaderboardDescriptor>>>()
    private val leaderboardList = MutableLiveData<List<LeaderboardDescriptor>>(emptyList())

    private val _uiState = MutableLiveData<LeaderboardSelectionHeaderItem?>(null)
    private val uiState: MutableLiveData<LeaderboardSelectionHeaderItem?> = _uiState

    fun clearHighlightedRank() {
        // -1 marks that no place is highlighted. A null event clears the pinned row for
        // subscribers.
        currentUserPlace = -1
        eventBus.post(
            SetCurrentUserPlaceEvent(null)
        )
    }

    private fun buildAddFriendItems(): ArrayList<ListItem> = buildEmptyStateElements(
        iconId = DrawableResourceIds.ic_add_friend,
        titleText = localizationManager.getStringById(StringIds.social_friends_make_fetch_fun)
    )

    private fun buildPersonalRecordItem(record: PersonalRecord?): PersonalRecordDisplay? {
        if(record == null) {
            return null
        }
        val completed = record.completed

        val isInProgress = selectedLeaderboard.value?.status == LeaderboardResultState.IN_PROGRESS
        val prText = if (completed && isInProgress)
            localizationManager.getString2("new_personal_record")
        else
            localizationManager.getString2("personal_record")

        val expirationDate= record.expirationDate
        // The days-left text appears only while the expiration is still ahead. On or after the
        // expiration date it is null.
        val shouldShowIcDaysLeftSeparator = currentDateTime.toLocalDateTime() < expirationDate
        val daysUntilExpirationFormatted = if (shouldShowIcDaysLeftSeparator) {
            // `daysBetween` counts whole days, so an expiration 36 hours away gives 1.
            val numberOfDaysUntilPRExpiration = Days.daysBetween(currentDateTime.toLocalDateTime(), expirationDate).days
            localizationManager.getPluralString(
                formatArgs = arrayOf(numberOfDaysUntilPRExpiration),
                stringResourceId = StringResources.personal_record_remaining_days,
                plural = numberOfDaysUntilPRExpiration
            )

        } else null
        val formattedValue = formatPointsValue(
            NumberFormat.getNumberInstance(localizationManager.getLocale(true)).format(record.score)
        )

        return PersonalRecordDisplay(
            bannerText = prText,
            daysRemaining = daysUntilExpirationFormatted,
            score = formattedValue,
            isCompleted = completed,
            displayTheme = record.displayTheme,
            shouldAnimateShine = {
                getSelectedLeaderboardId()?.let {
                    // The flag is stored per leaderboard id, so the shine plays once for each
                    // board. With no selected board it always plays and the played flag is not
                    // saved.
                    leaderboardUtils.userSharedPreferences.getBoolean("pr_bar_shine_animation_viewed_$it", false).not()
                } ?: true
            },
            onShineAnimationPlayed = {
                getSelectedLeaderboardId()?.let {
                    leaderboardUtils.userSharedPreferences
                        .edit()
                        .putBoolean("pr_bar_shine_animation_viewed_$it", true)
                        .apply()
                }
            }
        )
    }

    fun formatPointsValue(value: String): String =
        String.format(localizationManager.getString2("point_icon_string_fmt"), value)

    private fun previousMonthLeaderboardId(): String =
        LeaderboardUtils.monthlyLeaderboardId(dateForLeaderboard.minusMonths(1))

    private fun getSelectedLeaderboardId(): String? = selectedLeaderboard.value?.leaderboardId

    fun markResultsViewed() {
        // Does nothing until a leaderboard is selected.
        val leaderboardId = selectedLeaderboard.value?.leaderboardId ?: return
        // Marked when the previous month is selected or any leaderboards are loaded
        if (leaderboardId == previousMonthLeaderboardId() || leaderboardList.value?.isNotEmpty() == true) {
            leaderboardUtils.userSharedPreferences
                .edit()
                .putBoolean("leaderboard_results_viewed_${previousMonthLeaderboardId()}", true)
                .apply()
            eventBus.post(RequestSocialBadgeUpdateEvent(SocialBadgeArea.LEADERBOARDS))
        }
    }

    /**
     * An outer emission from `refreshTrigger` re-subscribes to `leaderboardsResult`. Each new
     * result then rebuilds the list through `mapToUi`, with the active flag passed through.
     */
    override fun getItems() = Transformations.switchMap(refreshTrigger) { isActive ->
        Transformations.switchMap(leaderboardsResult) { leaderboardsResult ->
            mapToUi(
                refreshSignal = isActive,
                leaderboardsResult = leaderboardsResult,
                loadingTrigger = loadingTrigger,
                userId = userRepository.userId,
                selectedLeaderboard = selectedLeaderboard,
                uiState = uiState,
                localizationManager = localizationManager,
                shouldShowColumnLabels = socialFeatureManager.isAvailable()
            )
            { leaderboardsDataResource, descriptor ->
                buildLeaderboardItems(
                    currentUserId = userRepository.userId,
                    result = leaderboardsDataResource,
                    selectedLeaderboard = descriptor
                )
            }
        }
    }

    fun refreshLeaderboards() {
        // The counters are reset before the triggers fire, so the rebuild that the triggers start
        // sees a fresh load state.
        isInitialLoad = true
        rankingCount = 0
        // `refreshSignal` is this same LiveData, so observers of `refreshSignal` also receive this
        // value.
        manualRefreshTrigger.value = true
        refreshTrigger.value = true
        analyticsEventHandler.track(AnalyticsEvent(
            name = "leaderboards_manually_refreshed"
        ))
    }

    internal fun buildLeaderboardItems(
        currentUserId: String?,
        result: ApiResult<LeaderboardResponse>,
        selectedLeaderboard: LeaderboardDescriptor
    ): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()
        val leaderboardResponse = result.data

        fun onMemberRankingChanged(
            response: MemberLeaderboardRankingResponse,
            isCurrentUser: Boolean?,
            hasPersonalRecord: Boolean?
        ) {
            // The trophy page opens only for the current user's own row, only when that row has a
            // personal record, and only when the social gate is available. Every other tap opens
            // the member profile.
            val shouldShowTrophyPage = socialFeatureManager.isAvailable() && isCurrentUser == true && hasPersonalRecord == true

            if (shouldShowTrophyPage) {
                navigateToTrophyPage(response)
            } else {
                navigateToUrl(response.member, response.displayName)
            }
        }

        when {
            result.isSuccess -> {
                val rankings = mutableListOf<ListItem>()
                val leaderboardResultsDataResponse = leaderboardResponse?.rankings ?: emptyList()
                val currentUserRanking = leaderboardResponse?.ownerRanking
                val isLeaderboardInProgress =
                    leaderboardResponse == null || selectedLeaderboard.status == LeaderboardResultState.IN_PROGRESS

                // Add top 3 elements for completed leaderboards
                if (leaderboardResponse != null && isLeaderboardInProgress.not()) {
                    // Only the first three entries as returned are taken, and just those three are
                    // reordered. Ranks beyond the third are never compared here.
                    val top3LeaderboardResultsDataResponse = leaderboardResultsDataResponse
                        .take(3)
                        .sortedWith(MemberLeaderboardRankComparator())
                    var isCurrentUserInTop3 = false

                    val top3ListItems = mutableMapOf<Int, Pair<MemberPersonalRecordLeaderboardRankingDisplay?, () -> Unit>>().apply {
                        // All three slots 0 to 2 are always put. A missing ranking gets a null
                        // display with a no-op click, so the header can rely on three keys.
                        for (rank in 0 until 3) {
                            val responseItem = top3LeaderboardResultsDataResponse.getOrNull(rank)?.also { rankingResponse ->
                                if (rankingResponse.member == currentUserId) {
                                    isCurrentUserInTop3 = true
                                }
                            }

                            put(
                                rank,
                                if (responseItem == null) Pair(
                                    null
                                ) {}
                                else Pair(mapRankingRow(
                                    rankingResponseItem = responseItem,
                                    selectedLeaderboard = selectedLeaderboard,
                                    skipFormatting = true
                                )) {
                                    navigateToUrl(responseItem.member, responseItem.displayName)
                                }
                            )
                        }
                    }

                    val currentUserPr = currentUserRanking?.personalRecord
                    // The header shows a personal record bar only when the current user holds a
                    // top-three slot. Otherwise the record stays on the user's own row.
                    val topRanksPr = if (isCurrentUserInTop3) currentUserPr else null
                    // Add top 3 header item
                    rankings.add(
                        LeaderboardTopRanksHeaderListItem(
                            winners = top3ListItems,
                            shouldShowColumnLabels = socialFeatureManager.isAvailable(),
                            personalRecordDisplay = buildPersonalRecordItem(topRanksPr),
                            winnersText = this.selectedLeaderboard.value?.presentation?.winnersText,
                            onTopRanksPrBarClicked = {
                                if (isCurrentUserInTop3.not()) {
                                    // Reached only when the current user is not in the top three.
                                    // It opens the first ranking as returned by the server, which
                                    // may differ from slot 0 after sorting. `rankings` is assumed
                                    // non-empty here because the header is only shown for a
                                    // completed board.
                                    val rankingResponse = leaderboardResponse.rankings[0]
                                    navigateToUrl(rankingResponse.member, rankingResponse.displayName)
                                } else {
                                    // Does nothing if the response has no owner ranking.
                                    // `navigateToTrophyPage` also skips navigation when the record
                                    // or its tier is null.
                                    leaderboardResponse.ownerRanking?.let { navigateToTrophyPage(it) }
                                }
                            }
                        )
                    )
                }

                val restOfRankings = ArrayList<ListItem>()

                // Add other participants or all elements for in progress leaderboard
                leaderboardResultsDataResponse.drop(
                    if (isLeaderboardInProgress) 0 else 3
                ).forEach { item ->
                    val isCurrentUserPlace = item.member == currentUserId
                    // The current user's row uses `ownerRanking` in place of the list entry, so
                    // their score, rank and record come from the owner data. Other members never
                    // get a personal record display.
                    val personalRecord = if(isCurrentUserPlace && currentUserRanking != null) currentUserRanking.personalRecord else null
                    val userRankItem =
                        if (isCurrentUserPlace && currentUserRanking != null) currentUserRanking else item

                    restOfRankings.addAll(
                        listOf(
                            MemberPointsPersonalRecordLeaderboardEntryListItem(
                                memberRankingDisplay = mapRankingRow(
                                    rankingResponseItem = userRankItem,
                                    selectedLeaderboard = selectedLeaderboard,
                                    skipFormatting = false
                                ),
                                shouldShowColumnLabels = socialFeatureManager.isAvailable(),
                                personalRecordDisplay = buildPersonalRecordItem(personalRecord),
                                rankIconDrawable = rankBadgeIcon(ranking = userRankItem, isLeaderboardInProgress = isLeaderboardInProgress),
                                rankBackgroundColor = if (isCurrentUserPlace) {
                                    ColorResources.leaderboard_current_user_place_border_color
                                } else {
                                    ColorResources.leaderboard_member_default_background
                                },
                                margins = FetchStyleOptions(
                                    margin = FetchMargin(
                                        start = SpacingSize.None,
                                        end = SpacingSize.None,
                                    )
                                ),
                                friendCount = NumberFormats.formatCompact(
                                    userRankItem.friendsCount ?: 0,
                                    localizationManager.getLocale(true)
                                ),
                                onMemberClicked = {
                                    onMemberRankingChanged(userRankItem, isCurrentUserPlace, personalRecord != null)
                                },
                                onImageClicked = {
                                    navigateToUrl(userRankItem.member, userRankItem.displayName)
                                },
                                onImpressionElapsed = {}
                            )
                        )
                    )
                }

                rankings.addAll(restOfRankings)

                val rankingsSize = leaderboardResponse?.rankings?.size ?: 0

                // A board with zero or one ranking shows the add-friends empty state instead of
                // rows. `isInitialLoad` and `rankingCount` are left as they were in that case.
                if (rankingsSize <= 1) {
                    clearHighlightedRank()
                    items.addAll(buildAddFriendItems())
                } else {
                    isInitialLoad = false
                    rankingCount = rankingsSize
                    items.addAll(rankings)
                    // Adds an invite button when the list is short. That means at most 2 rankings
                    // while in progress, or at most 3 when completed, where those 3 only fill the
                    // header.
                    if (rankingCount <= 2 && isLeaderboardInProgress
                        || isLeaderboardInProgress.not() && rankingCount <= 3
                    ) {
                        items.add(
                            AddFriendsButtonListItem(
                                onButtonClicked = {
                                    userRepository.userId?.let {
                                        navigateToUrl(it, userRepository.getUsername())
                                    }
                                },
                                shouldShowIcon = true
                            )
                        )
                    }
                    // Add loading footer view if not a full page.
                    if (rankingCount > 0) {
                        val loadedPage = getSelectedLeaderboardId()
                        val isFullPage = loadedPage?.let {
                            // A leaderboard id with no entry in `pageFullFlags` counts as not
                            // full, so the loading footer is shown.
                            leaderboardResultsRepository.pageFullFlags[it]
                        } ?: false
                        if (isFullPage.not()) {
                            items.add(
                                FetchLoadingListItem(
                                    false,
                                    margins = FetchStyleOptions(
                                        margin = FetchMargin(
                                            top = SpacingSize.Medium,
                                            bottom = SpacingSize.Medium
                                        )
                                    )
                                )
                            )
                        }
                    }
                    // Padding at the end of list
                    items.add(SpaceListItem(SpaceListItemSize.SMALL))
                }
            }

            result.isError -> {
                clearHighlightedRank()
                items.addAll(
                    if (ConnectionListener.isNetworkAvailable) {
                        listOf(
                            createServerErrorState(
                                clickListener = {
                                    loadingTrigger.value = true
                                    loadingTrigger.value = false
                                    refreshTrigger.value = true
                                }
                            )
                        )
                    } else {
                        listOf(
                            createConnectionErrorState(
                                clickListener = { refreshTrigger.value = true }
                            )
                        )
                    }
                )
            }

            // While loading, the list gets no items from here. Only the owner-ranking block below
            // can still publish.
            result.status == ApiResult.Status.LOADING -> Unit

            else -> {
                // This covers any status that is not success, error or loading. It shows the
                // add-friends empty state without clearing the highlighted rank.
                items.addAll(buildAddFriendItems())
            }
        }
        // This runs after the `when` for every status that carries data, not only on success. The
        // current user's pinned row and place are published even when the list shows the
        // add-friends state. `clearHighlightedRank()` in those paths runs before this block.
        leaderboardResponse?.let {
            val isLeaderboardInProgress = selectedLeaderboard.status == LeaderboardResultState.IN_PROGRESS

            it.ownerRanking?.also { rankingResponseItem ->
                val userPlace = rankingResponseItem.rank

                // Adjust current user place based on leaderboard state
                currentUserPlace = when {
                    // While a leaderboard is in progress every ranking is its own row, so rank 5
                    // maps to index 4. Once it is completed, ranks 1 to 3 share the single
                    // top-ranks header at index 0, so any top-three rank maps to 1 and rank 7 maps
                    // to 7 - 3 = 4.
                    isLeaderboardInProgress -> userPlace - 1
                    userPlace <= 3 -> 1
                    else -> userPlace - 3
                }

                val currentUserRankItem =
                    mapRankingRow(
                        rankingResponseItem = rankingResponseItem,
                        selectedLeaderboard = selectedLeaderboard,
                        skipFormatting = false
                    )

                val personalRecordDisplay = buildPersonalRecordItem(rankingResponseItem.personalRecord)

                val currentUserPlaceRankItem = MemberPointsPersonalRecordLeaderboardEntryListItem(
                    memberRankingDisplay = currentUserRankItem,
                    shouldShowColumnLabels = socialFeatureManager.isAvailable(),
                    personalRecordDisplay = personalRecordDisplay,
                    rankIconDrawable = rankBadgeIcon(rankingResponseItem, isLeaderboardInProgress),
                    rankBackgroundColor = ColorResources.leaderboard_current_user_place_border_color,
                    margins = FetchStyleOptions(
                        margin = FetchMargin(
                            start = SpacingSize.None,
                            end = SpacingSize.None,
                        )
                    ),
                    friendCount = NumberFormats.formatCompact(
                        rankingResponseItem.friendsCount ?: 0,
                        localizationManager.getLocale(true)
                    ),
                    onMemberClicked = {
                        navigateToUrl(rankingResponseItem.member, rankingResponseItem.displayName)
                    },
                    onImageClicked = {
                        navigateToUrl(rankingResponseItem.member, rankingResponseItem.displayName)
                    }
                ) { }

                eventBus.post(SetCurrentUserPlaceEvent(currentUserPlaceRankItem))
            }
        }

        return items
    }

    private fun rankBadgeIcon(
        ranking: MemberLeaderboardRankingResponse,
        isLeaderboardInProgress: Boolean
    ): Int? = if (isLeaderboardInProgress) null else {
        // Badges exist only for ranks 1 to 3 on completed boards. In-progress boards never show
        // one.
        when(ranking.rank) {
            1 -> DrawableResourceIds.ic_leaderboard_first_rank
            2 -> DrawableResourceIds.ic_leaderboard_second_rank
            3 -> DrawableResourceIds.ic_leaderboard_third_rank
            else -> null
        }
    }

    private fun navigateToUrl(participantId: String, name: String?) {
        trackRankingTapped()

        eventBus.post(
            PerformNavigationDirectionsEvent(
                SocialNavDirections.toSocialProfileDefault(
                    memberId = participantId,
                    name =  name,
                )
            )
        )
    }

    private fun trackRankingTapped() {
        selectedLeaderboard.value?.leaderboardId?.let { leaderboardId ->
            val params = mapOf("leaderboard_id" to leaderboardId)
            analyticsEventHandler.track(
                event = AnalyticsEvent(
                    eventName = "leaderboard_ranking_tapped",
                    params = params
                )
            )
        }
    }

    private fun mapRankingRow(
        selectedLeaderboard: LeaderboardDescriptor,
        rankingResponseItem: MemberLeaderboardRankingResponse,
        skipFormatting: Boolean
    ): MemberPersonalRecordLeaderboardRankingDisplay {
        // `toInt()` drops any fractional part of the score before it is formatted.
        val points = rankingResponseItem.score.toInt().let { score ->
            NumberFormat.getNumberInstance(localizationManager.getLocale(true))
                .format(score).let {
                    // With the gate available and formatting not skipped, a points-earned score
                    // with a completed record shows the plain number without the points icon
                    // format. With the gate off, or in the top-three header, every points-earned
                    // score gets the icon format.
                    if (socialFeatureManager.isAvailable() && skipFormatting.not())  {
                        if (selectedLeaderboard.leaderboardType == LeaderboardType.POINTS_EARNED) {
                            if(rankingResponseItem.completedPR == true || rankingResponseItem.personalRecord?.completed == true) {
                                it
                            } else {
                                formatPointsValue(it)
                            }
                        } else it
                    } else {
                        if (selectedLeaderboard.leaderboardType == LeaderboardType.POINTS_EARNED) formatPointsValue(
                            it
                        ) else it
                    }
                }
        }

        val rank = NumberFormat.getNumberInstance(localizationManager.getLocale(true)).format(
            rankingResponseItem.rank
        )

        return MemberPersonalRecordLeaderboardRankingDisplay(
            userName = rankingResponseItem.displayName,
            userImageUrl = rankingResponseItem.imageUrl,
            points = points,
            rank = rank,
            completedPersonalRecord = rankingResponseItem.completedPR
        )
    }

    fun navigateToTrophyPage(ranking: MemberLeaderboardRankingResponse) {
        // Tracking runs before the null checks, so the tap is logged even when no navigation
        // follows.
        trackRankingTapped()

        ranking.personalRecord?.let { pr ->
            pr.tier?.let { tier ->
                eventBus.post(
                    PerformNavigationDirectionsEvent(
                        NavGraphMainDirections.personalRecordAction(
                            personalRecordTrophyPage = PersonalRecordTrophyPage(
                                prScore = pr.score,
                                userName = ranking.displayName,
                                trophyImagePath = tier.trophy,
                                sparkleImagePath = tier.sparkle,
                                backgroundImagePath = tier.background,
                                leaderboardMonth = pr.expirationDate.minusMonths(1)
                                    .toString("MMMM yyyy", personalRecordTrophyPageDataMapper.locale)
                            ),
                            prLaunchSource = PersonalRecordLaunchSource.LEADERBOARD
                        )
                    )
                )
            }
        }
    }
}
