/*
 * Builds the social leaderboard screen as LiveData lists of items. The flow starts with
 * loadLeaderboards: its descriptors result feeds leaderboardsResult, which getItems switches on;
 * mapToUi then switches on the selected descriptor and on loadingTrigger to fetch pages of
 * rankings. loadRankings joins those pages into loadedRankings, and buildLeaderboardItems turns
 * each result into rows, a top-three header for finished leaderboards, and error or empty states.
 * Taps post navigation events on the event bus. buildLeaderboardItems also posts the current
 * user's row as a SourceEvent, and clearHighlightedRank posts null in its place.
 */
package app.social.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.apiHelper.NetworkCall
import app.events3.LeaderboardDescriptorsLoadedEvent
import com.lanlevan.lanlevan.ResourceIds
import kotlinx.coroutines.launch
import analytics2.AnalyticsEvent
import app.apiHelper.ApiResult
import app.connectivity.ConnectionListener
import app.events3.RequestSocialBadgeUpdateEvent
import app.events3.SourceEvent
import com.lanlevan.lanlevan.social.events.SocialBadgeType
import app.events4.PerformNavigationDirectionsEvent
import app.fetch.list.FetchLoadingListItem
import app.fetch.list.FetchMargin
import app.fetch.list.FetchStyleOptions
import app.fetch.list.ListItem
import app.fetch.list.SpacingSize
import app.infra.CoroutineContextProvider
import app.list.PlayerItemsSource
import app.listeners.ResultListener
import app.personalrecord.PersonalRecordMapper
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
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardStatus
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardType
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
import listitems.SpaceSize
import org.greenrobot.eventbus.EventBus
import org.joda.time.Days
import org.joda.time.DateTime

/**
 * Acts as the PlayerItemsSource for the leaderboard list. It keeps the selection, the loaded pages
 * and the current user's place in fields that the LiveData chain and the row builders share.
 */
class LeaderboardViewModel (
    eventBus: EventBus,
    coroutineContextProvider: CoroutineContextProvider,
    internal val leaderboardResultsRepository: LeaderboardRepository,
    private val leaderboardUtils: LeaderboardUtils,
    localizationManager: FetchLocalizationManager,
    private val userRepository: DefaultUserRepository,
    internal val socialFeatureManager: SemaphoreGate,
    private val personalRecordTrophyPageDataMapper: PersonalRecordMapper,
    analyticsEventHandler: ResultListener,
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
     * Taken once, when the view model is built, and used only to work out the previous month's
     * leaderboard id.
     */
    private val dateForLeaderboard: DateTime = DateTime()
    /**
     * Also fixed when the view model is built. It is the "now" used for the default selection and
     * for the days left on a personal record.
     */
    private val currentDateTime: DateTime = DateTime()
    /**
     * getItems switches on this, so setting it rebuilds the whole item chain. That clears
     * loadedRankings and loads the first page again.
     */
    private val refreshTrigger = MutableLiveData(false)
    // Set to true to load the next page of the selected leaderboard (the list scrolled to its end).
    internal val loadingTrigger = MutableLiveData(false)
    /**
     * True while a pull-to-refresh is shown. refreshLeaderboards sets it, and loadRankings resets
     * it to false once a load finishes.
     */
    private val manualRefreshTrigger = MutableLiveData(false)
    /**
     * The same object as manualRefreshTrigger, exposed to observers of the refresh state.
     */
    val refreshSignal: MutableLiveData<Boolean> = manualRefreshTrigger

    /**
     * Set back to true by refreshLeaderboards and set to false once a leaderboard with more than
     * one ranking is built.
     */
    private var isInitialLoad = true
    /**
     * Number of rankings in the last successful build, all loaded pages counted. It decides
     * whether the add-friends button is shown.
     */
    internal var rankingCount = 0
    /**
     * Where the current user's row sits relative to the list, as worked out in
     * buildLeaderboardItems; -1 means none.
     */
    internal var currentUserPlace = -1
    /**
     * The leaderboard whose rankings are shown. The chip header's click handler writes it, and
     * mapToUi reloads whenever it changes to a different value.
     */
    internal val selectedLeaderboard = MutableLiveData<LeaderboardDescriptor>()
    /**
     * Holds every emission of the descriptors call, loading included, and is the source that
     * getItems switches on.
     */
    private val leaderboardsResult = MediatorLiveData<ApiResult<List<LeaderboardDescriptor>>>()
    /**
     * Last successfully loaded descriptors; markResultsViewed only checks whether it is non-empty.
     */
    private val leaderboardList = MutableLiveData<List<LeaderboardDescriptor>>(emptyList())

    /**
     * The chip header item; it stays null until descriptors have loaded.
     */
    private val _uiState = MutableLiveData<LeaderboardSelectionHeaderItem?>(null)
    internal val uiState: MutableLiveData<LeaderboardSelectionHeaderItem?> = _uiState

    // The pages of the selected leaderboard loaded so far.
    private val loadedRankings = mutableListOf<MemberLeaderboardRankingResponse>()

    /**
     * Loads the leaderboard descriptors. Every result goes to leaderboardsResult (the list follows it); a
     * loaded list is announced (images preload), kept, and gets a default selection and the chip header.
     */
    fun loadLeaderboards() {
        // The call and its arguments are only built here; fetchAsLiveData below is what runs it.
        val call = leaderboardResultsRepository.encryptedService.getLeaderboardDescriptors("/me/leaderboard/desc", "false")
        // Each call adds a fresh network LiveData as a source, so a retry feeds the same mediator.
        leaderboardsResult.addSource(NetworkCall<List<LeaderboardDescriptor>>().fetchAsLiveData(call, false)) { result ->
            leaderboardsResult.value = result
            // Forwarded before the check so that loading and error states also reach mapToUi.
            val descriptors = result?.data
            // Only a successful result with data updates the list, the selection and the header.
            if (result?.status == ApiResult.Status.SUCCESS && descriptors != null) {
                eventBus.post(LeaderboardDescriptorsLoadedEvent(descriptors))
                leaderboardList.value = descriptors
                // Runs in viewModelScope, so it is dropped if the view model is cleared first.
                viewModelScope.launch { onDescriptorsLoaded(descriptors) }
            }
        }
    }

    /**
     * Sets up the state that depends on the descriptors: the default selection, the viewed mark
     * and the header item.
     */
    private suspend fun onDescriptorsLoaded(descriptors: List<LeaderboardDescriptor>) {
        // An empty list leaves the selection and header untouched, so the header stays null if
        // nothing was ever loaded.
        if (descriptors.isEmpty()) return
        // Only fills in a default when nothing is selected yet, so a selection the user made survives a reload.
        if (selectedLeaderboard.value == null) {
            selectedLeaderboard.value = leaderboardUtils.defaultSelectedLeaderboard(descriptors, previousMonthLeaderboardId(), currentDateTime)
        }
        // Must come after the default selection is set, because markResultsViewed returns early
        // while nothing is selected.
        markResultsViewed()
        // The header gets selectedLeaderboard itself, not a copy, so the chips follow later
        // changes. A chip click first clears the highlighted rank and then selects.
        uiState.value = LeaderboardSelectionHeaderItem(
            parentId = ResourceIds.rg_leaderboards,
            leaderboards = descriptors,
            selectedLeaderboardLiveData = selectedLeaderboard,
            leaderboardOnClick = { leaderboard ->
                clearHighlightedRank()
                selectedLeaderboard.value = leaderboard
            }
        )
    }

    /**
     * The list for one descriptors result: nothing while loading, the error item on failure, else the selected
     * leaderboard's rankings (first page on each selection, the next page each time loadingTrigger is set).
     */
    private fun mapToUi(
        leaderboardsResult: ApiResult<List<LeaderboardDescriptor>>,
        userId: String?,
        buildItems: (ApiResult<LeaderboardResponse>, LeaderboardDescriptor) -> List<ListItem>
    ): LiveData<List<ListItem>> = when (leaderboardsResult.status) {
        // An empty list while the descriptors load.
        ApiResult.Status.LOADING -> MutableLiveData(emptyList())
        // Both error states retry through loadLeaderboards, which feeds the same mediator again.
        ApiResult.Status.ERROR -> MutableLiveData(listOf(
            if (ConnectionListener.isNetworkAvailable) createServerErrorState { loadLeaderboards() }
            else createConnectionErrorState { loadLeaderboards() }
        ))
        else -> selectedLeaderboard.distinctUntilChanged().switchMap { descriptor ->
            loadedRankings.clear()
            // Every value set on loadingTrigger starts a new load. true asks for the next offset,
            // which is 25 after one full page, and false starts again at offset 0. Without a user
            // id no request is made and the add-friends state is shown.
            loadingTrigger.switchMap { loadMore ->
                if (userId == null) MutableLiveData(buildAddFriendItems())
                else loadRankings(userId, descriptor, if (loadMore) loadedRankings.size else 0).map { buildItems(it, descriptor) }
            }
        }
    }

    // One page (25) of the leaderboard from offset; a page is appended to the ones loaded before it.
    private fun loadRankings(userId: String, descriptor: LeaderboardDescriptor, offset: Int): LiveData<ApiResult<LeaderboardResponse>> {
        // Passes the page size as the limit; the datePart chooses the period of the base
        // leaderboard.
        val call = leaderboardResultsRepository.encryptedService.getLeaderboard(
            "/leaderboard/${descriptor.baseLeaderboardId}", "false", userId, descriptor.datePart, offset, RANKINGS_PAGE_SIZE
        )
        // The map runs once for each emission of the call, so one request can pass through here
        // more than once.
        return NetworkCall<LeaderboardResponse>().fetchAsLiveData(call, false).map { result ->
            // A finished load ends the pull-to-refresh spinner.
            if (result.status != ApiResult.Status.LOADING) manualRefreshTrigger.value = false
            // Results without data, such as loading or error, pass through unchanged and do not
            // touch loadedRankings.
            val page = result.data ?: return@map result
            // A first-page load replaces earlier pages instead of adding to them.
            if (offset == 0) loadedRankings.clear()
            loadedRankings.addAll(page.rankings)
            // A page shorter than a full one is the last.
            leaderboardResultsRepository.pageFullFlags[descriptor.leaderboardId] = page.rankings.size < RANKINGS_PAGE_SIZE
            // The result handed on carries every page so far. For example, a first page of 25 and
            // a second of 10 give 35 rankings, and the flag is set to true because 10 < 25.
            result.copy(data = page.copy(rankings = loadedRankings.toList()))
        }
    }

    /**
     * Resets the user's place and posts a null SourceEvent so that any highlighted current-user
     * row goes away.
     */
    fun clearHighlightedRank() {
        currentUserPlace = -1
        eventBus.post(
            SourceEvent(null)
        )
    }

    /**
     * The empty state shown when the user has no id or the leaderboard has at most one ranking.
     */
    private fun buildAddFriendItems(): List<ListItem> = buildEmptyStateElements(
        elementIcon = DrawableResourceIds.ic_add_friend,
        text = localizationManager.getStringById(StringIds.social_friends_make_fetch_fun)
    )

    /**
     * Builds the personal record bar for a ranking, or null when there is no record.
     */
    private fun buildPersonalRecordItem(record: PersonalRecord?): PersonalRecordDisplay? {
        if(record == null) {
            return null
        }
        val completed = record.completed

        // The "new" text is used only while the selected leaderboard is still in progress and the
        // record is completed.
        val isInProgress = selectedLeaderboard.value?.status == LeaderboardStatus.IN_PROGRESS
        val prText = if (completed && isInProgress)
            localizationManager.getString("new_personal_record")
        else
            localizationManager.getString("personal_record")

        val expirationDate= record.expirationDate
        // Days left are shown only while the expiry is still in the future.
        val shouldShowIcDaysLeftSeparator = currentDateTime < expirationDate
        val daysUntilExpirationFormatted = if (shouldShowIcDaysLeftSeparator) {
            // daysBerbetween counts whole days only, so an expiry 3 days and 5 hours away shows 3.
            val numberOfDaysUntilPRExpiration = Days.daysBetween(currentDateTime, expirationDate).days
            localizationManager.getPluralString(
                numberOfDaysUntilPRExpiration,
                StringResources.personal_record_remaining_days,
                numberOfDaysUntilPRExpiration
            )

        } else null
        // The score is number-formatted for the locale and then wrapped in the points pattern.
        val formattedValue = formatPointsValue(
            NumberFormat.getNumberInstance(localizationManager.getLocale(true)).format(record.score)
        )

        return PersonalRecordDisplay(
            personalRecordStatus = prText,
            personalRecordTimeRemaining = daysUntilExpirationFormatted,
            personalRecordScore = formattedValue,
            isPersonalRecordAchieved = completed,
            displayTheme = record.displayTheme,
            shouldPlayShineShimmer = {
                getSelectedLeaderboardId()?.let {
                    // The shimmer plays until the flag for the selected leaderboard is stored.
                    // With no selection it always plays.
                    leaderboardUtils.userSharedPreferences.getBoolean("pr_bar_shine_animation_viewed_$it", false).not()
                } ?: true
            },
            shimmerPlayed = {
                getSelectedLeaderboardId()?.let {
                    // Stores the flag under the leaderboard that is selected when the animation
                    // ends, not the one the record was built for.
                    leaderboardUtils.userSharedPreferences
                        .edit()
                        .putBoolean("pr_bar_shine_animation_viewed_$it", true)
                        .apply()
                }
            }
        )
    }

    /**
     * Inserts the already formatted number into the localized points pattern.
     */
    fun formatPointsValue(value: String): String =
        String.format(localizationManager.getString("point_icon_string_fmt"), value)

    /**
     * Uses the month before dateForLeaderboard, so it stays the same for the life of the view
     * model.
     */
    private fun previousMonthLeaderboardId(): String =
        LeaderboardUtils.LeaderboardKeys.monthlyLeaderboardId(dateForLeaderboard.minusMonths(1))

    private fun getSelectedLeaderboardId(): String? = selectedLeaderboard.value?.leaderboardId

    /**
     * Stores the viewed mark and asks for the leaderboards badge to update. It needs a selection
     * to exist.
     */
    fun markResultsViewed() {
        val leaderboardId = selectedLeaderboard.value?.leaderboardId ?: return
        // Marked when the previous month is selected or any leaderboards are loaded
        if (leaderboardId == previousMonthLeaderboardId() || leaderboardList.value?.isNotEmpty() == true) {
            // The key always uses the previous month's id, whichever leaderboard is selected.
            leaderboardUtils.userSharedPreferences
                .edit()
                .putBoolean("leaderboard_results_viewed_${previousMonthLeaderboardId()}", true)
                .apply()
            eventBus.post(RequestSocialBadgeUpdateEvent(SocialBadgeType.LEADERBOARDS))
        }
    }

    /**
     * isActive is not read. Any value set on refreshTrigger rebuilds the chain, and the user id is
     * read again at that point.
     */
    override fun getItems(): LiveData<List<ListItem>> = refreshTrigger.switchMap { isActive ->
        leaderboardsResult.switchMap { leaderboardsResult ->
            mapToUi(
                leaderboardsResult = leaderboardsResult,
                userId = userRepository.getUserId()
            )
            { leaderboardsDataResource, descriptor ->
                buildLeaderboardItems(
                    currentUserId = userRepository.getUserId(),
                    result = leaderboardsDataResource,
                    selectedLeaderboard = descriptor
                )
            }
        }
    }

    /**
     * Starts a manual refresh: it shows the spinner, resets the counters, rebuilds the item chain
     * and records an analytics event.
     */
    fun refreshLeaderboards() {
        isInitialLoad = true
        rankingCount = 0
        manualRefreshTrigger.value = true
        refreshTrigger.value = true
        analyticsEventHandler.onFinished(AnalyticsEvent(
            name = "leaderboards_manually_refreshed"
        ))
    }

    /**
     * Turns one rankings result into list items. Besides the return value, it also updates
     * rankingCount, isInitialLoad and currentUserPlace and posts the user's row.
     */
    internal fun buildLeaderboardItems(
        currentUserId: String?,
        result: ApiResult<LeaderboardResponse>,
        selectedLeaderboard: LeaderboardDescriptor
    ): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()
        val leaderboardResponse = result.data

        // Only the current user's own row, when it has a personal record and the feature gate is
        // available, opens the trophy page. Every other row opens the member's profile.
        fun onMemberRankingChanged(
            response: MemberLeaderboardRankingResponse,
            isCurrentUser: Boolean?,
            hasPersonalRecord: Boolean?
        ) {
            val shouldShowTrophyPage = socialFeatureManager.isAvailable() && isCurrentUser == true && hasPersonalRecord == true

            if (shouldShowTrophyPage) {
                navigateToTrophyPage(response)
            } else {
                navigateToUrl(response.member, response.displayName)
            }
        }

        when {
            result.status == ApiResult.Status.SUCCESS -> {
                val rankings = mutableListOf<ListItem>()
                val leaderboardResultsDataResponse = leaderboardResponse?.rankings ?: emptyList()
                val currentUserRanking = leaderboardResponse?.ownerRanking
                // A missing response counts as in progress, so no top-three header is built from
                // it.
                val isLeaderboardInProgress =
                    leaderboardResponse == null || selectedLeaderboard.status == LeaderboardStatus.IN_PROGRESS

                // Add top 3 elements for completed leaderboards
                if (leaderboardResponse != null && isLeaderboardInProgress.not()) {
                    // Takes the first three rankings as they arrive and then orders them with the
                    // comparator.
                    val top3LeaderboardResultsDataResponse = leaderboardResultsDataResponse
                        .take(3)
                        .sortedWith(MemberLeaderboardRankComparator<MemberLeaderboardRankingResponse>())
                    var isCurrentUserInTop3 = false

                    // Keeps three slots, 0 to 2. A slot past the end of the list holds null and an
                    // empty click handler.
                    val top3ListItems = mutableMapOf<Int, Pair<MemberPersonalRecordLeaderboardRankingDisplay?, () -> Unit>>().apply {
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
                    // The header's personal record bar only shows the user's record when the user
                    // is one of the top three.
                    val topRanksPr = if (isCurrentUserInTop3) currentUserPr else null
                    // Add top 3 header item
                    rankings.add(
                        LeaderboardTopRanksHeaderListItem(
                            // The header takes the filled slots only.
                            rankingsMap = top3ListItems.mapNotNull { (rank, slot) -> slot.first?.let { rank to (it to slot.second) } }.toMap(),
                            isLeaderboardPersonalRecordBarEnabled = socialFeatureManager.isAvailable(),
                            personalRecord = buildPersonalRecordItem(topRanksPr),
                            winnersText = this.selectedLeaderboard.value?.presentation?.winnersText,
                            onPersonalRecordBarClick = {
                                if (isCurrentUserInTop3.not()) {
                                    // When the user is not in the top three, the bar opens the
                                    // profile of the first ranking in the response.
                                    val rankingResponse = leaderboardResponse.rankings[0]
                                    navigateToUrl(rankingResponse.member, rankingResponse.displayName)
                                } else {
                                    // When the user is in the top three, the bar opens the trophy
                                    // page, which needs the owner ranking's record and tier.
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
                    // The user's own row is drawn from ownerRanking instead of the list entry, so
                    // it carries the user's personal record.
                    val personalRecord = if(isCurrentUserPlace && currentUserRanking != null) currentUserRanking.personalRecord else null
                    val userRankItem =
                        if (isCurrentUserPlace && currentUserRanking != null) currentUserRanking else item

                    restOfRankings.addAll(
                        listOf(
                            MemberPointsPersonalRecordLeaderboardEntryListItem(
                                ranking = mapRankingRow(
                                    rankingResponseItem = userRankItem,
                                    selectedLeaderboard = selectedLeaderboard,
                                    skipFormatting = false
                                ),
                                isLeaderboardPersonalRecordBarEnabled = socialFeatureManager.isAvailable(),
                                personalRecord = buildPersonalRecordItem(personalRecord),
                                accessoryImage = rankBadgeIcon(ranking = userRankItem, isLeaderboardInProgress = isLeaderboardInProgress),
                                backgroundColor = if (isCurrentUserPlace) {
                                    ColorResources.leaderboard_current_user_place_border_color
                                } else {
                                    ColorResources.leaderboard_member_default_background
                                },
                                styleOptions = FetchStyleOptions(
                                    margin = FetchMargin(
                                        left = SpacingSize.None,
                                        right = SpacingSize.None,
                                    )
                                ),
                                friendsCount = NumberFormats.formatCompact(
                                    userRankItem.friendsCount ?: 0,
                                    localizationManager.getLocale(true)
                                ),
                                onClick = {
                                    onMemberRankingChanged(userRankItem, isCurrentUserPlace, personalRecord != null)
                                },
                                onProfileNavigationClick = {
                                    navigateToUrl(userRankItem.member, userRankItem.displayName)
                                },
                                onAppear = {}
                            )
                        )
                    )
                }

                rankings.addAll(restOfRankings)

                // Counts every loaded ranking, including those in the header.
                val rankingsSize = leaderboardResponse?.rankings?.size ?: 0

                // With at most one ranking, which is only the user or nobody, the rows are
                // replaced by the add-friends state.
                if (rankingsSize <= 1) {
                    clearHighlightedRank()
                    items.addAll(buildAddFriendItems())
                } else {
                    isInitialLoad = false
                    rankingCount = rankingsSize
                    items.addAll(rankings)
                    // The button is added for small boards: at most 2 rankings while in progress,
                    // or at most 3 once finished. For example, a finished board with 3 rankings
                    // gets it, and one with 4 does not.
                    if (rankingCount <= 2 && isLeaderboardInProgress
                        || isLeaderboardInProgress.not() && rankingCount <= 3
                    ) {
                        items.add(
                            AddFriendsButtonListItem(
                                onClick = {
                                    userRepository.getUserId()?.let {
                                        navigateToUrl(it, null)
                                    }
                                }
                            )
                        )
                    }
                    // Add loading footer view if not a full page.
                    if (rankingCount > 0) {
                        // The flag is read for the selected leaderboard's id. loadRankings stores
                        // it under the id of the descriptor it loaded.
                        val loadedPage = getSelectedLeaderboardId()
                        val isFullPage = loadedPage?.let {
                            leaderboardResultsRepository.pageFullFlags[it]
                        } ?: false
                        // The loading footer stays until the flag says that the last, shorter page
                        // has arrived.
                        if (isFullPage.not()) {
                            items.add(
                                FetchLoadingListItem(
                                    false,
                                    styleOptions = FetchStyleOptions(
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
                    items.add(SpaceListItem(SpaceSize.SMALL))
                }
            }

            // In the error state, the rows are replaced by one error item and the highlight is
            // cleared.
            result.status == ApiResult.Status.ERROR -> {
                clearHighlightedRank()
                items.addAll(
                    if (ConnectionListener.isNetworkAvailable) {
                        // Each set of loadingTrigger re-runs its switchMap, and the final false
                        // asks for offset 0. refreshTrigger then rebuilds the whole chain.
                        listOf(
                            createServerErrorState(
                                tryAgain = {
                                    loadingTrigger.value = true
                                    loadingTrigger.value = false
                                    refreshTrigger.value = true
                                }
                            )
                        )
                    } else {
                        listOf(
                            createConnectionErrorState(
                                tryAgain = { refreshTrigger.value = true }
                            )
                        )
                    }
                )
            }

            // Loading adds no rows, but a response that is already present still updates the
            // user's place below.
            result.status == ApiResult.Status.LOADING -> Unit

            else -> {
                items.addAll(buildAddFriendItems())
            }
        }
        // Runs for any result that carries data, not only for successful ones.
        leaderboardResponse?.let {
            val isLeaderboardInProgress = selectedLeaderboard.status == LeaderboardStatus.IN_PROGRESS

            it.ownerRanking?.also { rankingResponseItem ->
                val userPlace = rankingResponseItem.rank

                // Adjust current user place based on leaderboard state
                currentUserPlace = when {
                    // Examples: while in progress, rank 5 gives 4; once finished, ranks 1 to 3
                    // give 1 and rank 7 gives 4, because three ranks sit in the header.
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
                    ranking = currentUserRankItem,
                    isLeaderboardPersonalRecordBarEnabled = socialFeatureManager.isAvailable(),
                    personalRecord = personalRecordDisplay,
                    accessoryImage = rankBadgeIcon(rankingResponseItem, isLeaderboardInProgress),
                    backgroundColor = ColorResources.leaderboard_current_user_place_border_color,
                    styleOptions = FetchStyleOptions(
                        margin = FetchMargin(
                            left = SpacingSize.None,
                            right = SpacingSize.None,
                        )
                    ),
                    friendsCount = NumberFormats.formatCompact(
                        rankingResponseItem.friendsCount ?: 0,
                        localizationManager.getLocale(true)
                    ),
                    onClick = {
                        navigateToUrl(rankingResponseItem.member, rankingResponseItem.displayName)
                    },
                    onProfileNavigationClick = {
                        navigateToUrl(rankingResponseItem.member, rankingResponseItem.displayName)
                    }
                ) { }

                // The row itself is posted, not added to items. Its onAppear handler is empty.
                eventBus.post(SourceEvent(currentUserPlaceRankItem))
            }
        }

        return items
    }

    /**
     * Medal icons appear only on finished leaderboards, and only for ranks 1, 2 and 3.
     */
    private fun rankBadgeIcon(
        ranking: MemberLeaderboardRankingResponse,
        isLeaderboardInProgress: Boolean
    ): Int? = if (isLeaderboardInProgress) null else {
        when(ranking.rank) {
            1 -> DrawableResourceIds.ic_leaderboard_first_rank
            2 -> DrawableResourceIds.ic_leaderboard_second_rank
            3 -> DrawableResourceIds.ic_leaderboard_third_rank
            else -> null
        }
    }

    /**
     * Every profile tap is tracked first and then navigates with the display name, which may be
     * null.
     */
    private fun navigateToUrl(participantId: String, name: String?) {
        trackRankingTapped()

        eventBus.post(
            PerformNavigationDirectionsEvent(
                SocialNavDirections.toSocialProfileDefault(
                    userId = participantId,
                    bootstrapUsername = name,
                )
            )
        )
    }

    /**
     * The tap is tracked only while a leaderboard is selected.
     */
    private fun trackRankingTapped() {
        selectedLeaderboard.value?.leaderboardId?.let { leaderboardId ->
            val params = mapOf("leaderboard_id" to leaderboardId)
            analyticsEventHandler.onFinished(
                AnalyticsEvent(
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
        // The score is cut to an Int before formatting, so 1234.7 shows as "1,234" in an English
        // locale.
        val points = rankingResponseItem.score.toInt().let { score ->
            NumberFormat.getNumberInstance(localizationManager.getLocale(true))
                .format(score).let {
                    // The gate is available and formatting is not skipped: a points-earned row
                    // with a completed record shows the bare number, other points-earned rows add
                    // the points pattern, and other types show the number as is.
                    if (socialFeatureManager.isAvailable() && skipFormatting.not())  {
                        if (selectedLeaderboard.leaderboardType == LeaderboardType.POINTS_EARNED) {
                            if(rankingResponseItem.completedPR == true || rankingResponseItem.personalRecord?.completed == true) {
                                it
                            } else {
                                formatPointsValue(it)
                            }
                        } else it
                    } else {
                        // The gate is unavailable, or formatting is skipped as for the header:
                        // only points-earned rows get the points pattern.
                        if (selectedLeaderboard.leaderboardType == LeaderboardType.POINTS_EARNED) formatPointsValue(
                            it
                        ) else it
                    }
                }
        }

        // The rank is also localized with the number format.
        val rank = NumberFormat.getNumberInstance(localizationManager.getLocale(true)).format(
            rankingResponseItem.rank
        )

        return MemberPersonalRecordLeaderboardRankingDisplay(
            memberDisplayName = rankingResponseItem.displayName,
            imageUrl = rankingResponseItem.imageUrl,
            score = points,
            rank = rank,
            completedPR = rankingResponseItem.completedPR
        )
    }

    /**
     * Navigates only when the ranking has a personal record with a tier. The tap is tracked either
     * way.
     */
    fun navigateToTrophyPage(ranking: MemberLeaderboardRankingResponse) {
        trackRankingTapped()

        // The completed date is the month before the record's expiry, written as the full month
        // name and a four-digit year in the mapper's locale.
        ranking.personalRecord?.let { pr ->
            pr.tier?.let { tier ->
                eventBus.post(
                    PerformNavigationDirectionsEvent(
                        NavGraphMainDirections.personalRecordAction(
                            trophyPageData = PersonalRecordTrophyPage(
                                points = pr.score,
                                displayName = ranking.displayName,
                                trophy = tier.trophy,
                                sparkle = tier.sparkle,
                                background = tier.background,
                                dateCompleted = pr.expirationDate.minusMonths(1)
                                    .toString("MMMM yyyy", personalRecordTrophyPageDataMapper.locale)
                            ),
                            source = PersonalRecordLaunchSource.LEADERBOARD
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Used both as the request limit and as the size a page must reach for more pages to be
         * expected.
         */
        private const val RANKINGS_PAGE_SIZE = 25
    }
}
