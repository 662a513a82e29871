/*
 * Backs a points screen with StateFlows: a bar chart of receipt aggregates in day or month
 * buckets, an activity feed, and an overall points state. Each non-null user from userState clears
 * the initial-loading flag and requests the first chart page for both ranges; when isSocialEnabled
 * is false it also syncs the feed and reads it into socialCardsState. Chart lists are indexed
 * backwards from today: index 0 is today or the current month, and dateForIndex and indexOfDate
 * convert between index and date. fetchChartPage marks a window of bars Loading and hands it to
 * LoadMoreDataCoroutine, while bar taps go through reloadChartBucket to load per-store receipt
 * breakdowns. SocialCardClickHandler turns feed taps into navigation, friend actions and
 * optimistic reaction updates.
 */
package lorvivio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.badge.Brand
import app.badge.FeedRow.ReactionRow
import app.coroutines2.combineLatestSix
import app.coroutines2.safeSubList
import app.featureflags2.LorriTecHistoryFlag
import features.flags.RewardsLorriTecNavFlag
import app.environment.DataState
import app.websocket.events2.FeatureFlags
import app.websocket.events2.hasAccess
import app.home.ContentData
import app.home.SocialCardData
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import com.lanlevan.lanlevan.models.social.NavigationHint
import app.network4.valueOrNull
import app.network5.PaginatedState
import app.network5.PointsState
import app.points.*
import app.lorritec.LorriTecEvent
import app.reaction.ReactionLikeUpdater
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequestTypes
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequestUnits
import app.redemption3.RedemptionRepository
import app.repos.continuations.AggregateReceiptsFetch
import app.repos.continuations.PointsActivityRepository
import app.repos.continuations.ReceiptRepository
import app.repos.continuations.SocialRepository
import app.rewards.model2.MerchRedemption
import app.social.ActivityFeedCardMapper
import app.social.ConnectionAction
import app.social.FriendConnectionUseCase
import app.social.ReactionToggler
import app.social.SocialActionListener
import app.social.SocialNavigationManager
import userapi.UserRepository
import app.paging.EndOfData
import app.paging.LoadResult
import app.paging.WithNewPageData
import org.joda.time.DateTime
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.Relationship
import com.eldatra.user.data.api.models.User
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequest
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateResponse
import com.lanlevan.lanlevan.lorritec.fragments.LorriTecDirections
import com.lanlevan.lanlevan.lorritec.remotevalues.LorriTecChartBunchAmount
import com.lanlevan.lanlevan.lorritec.remotevalues.LorriTecChartLoadMoreBufferAmount
import com.lanlevan.lanlevan.lorritec.remotevalues.LorriTecPaginationThreshold
import feature.flags.PaginationKillSwitchFlag
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pagination.PaginationState
import pagination.PaginationStateHolder
import remote.flow.asFlow
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * This ViewModel drives the Points Hub screen, managing the points chart, the activity feed
 * and handling user interactions.
 */
class LorriTecViewModel(
    private val userRepository: UserRepository,
    internal val receiptRepository: ReceiptRepository,
    private val pointsActivityRepository: PointsActivityRepository,
    private val socialNavigationManager: SocialNavigationManager,
    internal val socialReactionManager: ReactionToggler,
    internal val socialRepository: SocialRepository,
    private val friendConnectionUseCase: FriendConnectionUseCase,
    internal val analyticsHandler: ResultListener,
    private val redemptionRepository: RedemptionRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val updateReactionRowUiUseCase: ReactionLikeUpdater,
    override val flagsUseCase: FeatureFlags,
    override val remoteConfig: RemoteConfig,
) : ViewModel(), FlagsProvider, RemoteConfigProvider {
    /**
     * Set to true when fetchReceiptAggregates gets an error state; fetchChartPage clears it at the
     * start of every call.
     */
    private var receiptsLoaded = false
    /**
     * Set once a fetch window would start before the user's creation date; from then on
     * fetchChartPage treats the range as fully loaded, and this class never clears them.
     */
    internal var monthRangeExhausted = false
    internal var dayRangeExhausted = false

    private var hasStarted = false
    /**
     * Serialises pointsActivityRepository.sync() in loadActivityFeedItems, so the user-load path
     * and the feed pager sync one after another within this instance.
     */
    private val chartMutex = Mutex()

    /**
     * Captured once at construction; every index-to-date conversion is anchored here, so an
     * instance that lives past midnight keeps indexing from the earlier day.
     */
    internal val today = LocalDate.now()

    /**
     * Starts as MONTH; selectedRangeState is seeded from it and is the value the chart and
     * loadChartDataForRange actually check.
     */
    internal var selectedRange = DateUnit.MONTH

    /**
     * True until the first non-null user arrives; lorriTecState shows Loading while it holds.
     */
    private val isInitialLoading = MutableStateFlow(true)

    internal val selectedRangeState = MutableStateFlow(selectedRange)
    /**
     * The feed flows ignore its value but re-emit whenever it changes.
     */
    private val selectedMetric = MutableStateFlow(FeedTab.Points)

    // if null, no bar is selected
    internal val selectedDate = MutableStateFlow<Int?>(null)

    /**
     * Bar lists, one per range, where list position equals bar index back from today; entries may
     * be Skipped, Loading or Success.
     */
    private val dayChartData = MutableStateFlow<List<DayState>>(emptyList())
    private val monthChartData = MutableStateFlow<List<DayState>>(emptyList())
    /**
     * Read once with runBlocking, which blocks the constructing thread; true (kill-switch flag not
     * granted) selects the paginated feed on chartPagingBuffer, false makes userState load the
     * feed straight into socialCardsState.
     */
    private val isSocialEnabled = !runBlocking { hasAccess(PaginationKillSwitchFlag.INSTANCE) }
    /**
     * Pages the activity feed, not chart bars; its page size is read from remote config with the
     * same blocking call. Only the empty cursor loads: it syncs the store, keeps the
     * SocialCardData items of the hub list and returns them with the cursor "end".
     */
    internal val chartPagingBuffer =
        PaginationStateHolder<String, SocialCardData>(
            pageSize = runBlocking {
                remoteConfig.awaitInt(LorriTecPaginationThreshold)
            },
            loadPage = { cursor, _ ->
                // The owner's feed comes whole from the repository: the first page holds it all.
                if (cursor.isNotEmpty()) {
                    // Any later cursor, "end" included, stops paging.
                    EndOfData.INSTANCE as LoadResult<String, List<SocialCardData>>
                } else {
                    loadActivityFeedItems()
                    // A null hub list becomes an error page; an empty list is a valid empty page.
                    pointsActivityRepository.getPointsHubs(userRepository.getUserId().orEmpty())
                        ?.let { WithNewPageData(it.filterIsInstance<SocialCardData>(), "end") }
                        ?: (LoadResult.Error.INSTANCE as LoadResult<String, List<SocialCardData>>)
                }
            }
        )
    /**
     * null means not loaded yet and shows as Loading on the non-paginated feed; an empty list
     * shows as a successful empty feed. Reaction taps edit this list.
     */
    internal val socialCardsState = MutableStateFlow<List<SocialCardData>?>(null)

    /**
     * Emits feed state, not chart bars: either the pagination state wrapped as Paginated, or
     * Loading/Success built from socialCardsState.
     */
    val dayChartFlow = if (isSocialEnabled) {
        combine(
            chartPagingBuffer.state,
            selectedMetric
        ) { paginationState, _ ->
            PaginatedState.Paginated(paginationState)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PaginatedState.Paginated(PaginationState.Initial)
        )
    } else {
        combine(
            socialCardsState,
            selectedMetric
        ) { socialCards, _ ->
            if (socialCards == null) PaginatedState.FeedState.Loading else PaginatedState.FeedState.Success(socialCards)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            PaginatedState.FeedState.Loading
        )
    }
    /**
     * Emits the bar list of the selected range; e.g. switching selectedRangeState to DAY re-emits
     * dayChartData even if neither list changed.
     */
    val monthChartFlow = combine(selectedRangeState, monthChartData, dayChartData) { range, month, day ->
        when (range) {
            DateUnit.DAY -> day
            DateUnit.MONTH -> month
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Remote-configured count of bars kept as a buffer behind startIndex in fetchChartPage; holds
     * defaultValue until the flow yields.
     */
    private val loadMoreBufferAmount = LorriTecChartLoadMoreBufferAmount.asFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, LorriTecChartLoadMoreBufferAmount.defaultValue)

    /**
     * Remote-configured number of bars fetched at once when fetchChartPage gets no
     * visibleBarCount.
     */
    private val chartBunchAmount = LorriTecChartBunchAmount.asFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, LorriTecChartBunchAmount.defaultValue)

    /**
     * Eagerly shared, so the user flow is collected from construction; every non-null emission,
     * not only the first, launches a new first-page load.
     */
    internal val userState: StateFlow<User?> =
        userRepository
            .getUserFlow()
            .onEach { user ->
                if (user != null) {
                    isInitialLoading.value = false
                    // First pages of both ranges; without social the feed is read from the store.
                    viewModelScope.launch(coroutineContextProvider.mainContext) {
                        // Month first, then day, both from index 0 with the default buffer and
                        // bunch sizes.
                        fetchChartPage(range = DateUnit.MONTH)
                        fetchChartPage(range = DateUnit.DAY)
                        if (!isSocialEnabled) {
                            withContext(coroutineContextProvider.defaultContext) {
                                loadActivityFeedItems()
                                // An empty list replaces a null repository result, so the feed
                                // leaves Loading even when nothing was read.
                                socialCardsState.value = pointsActivityRepository.getPointsHubs(user.id)
                                    ?.filterIsInstance<SocialCardData>() ?: emptyList()
                            }
                        }
                    }
                }
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                initialValue = null
            )

    /**
     * Recomputes the screen state whenever any of the six inputs emits.
     */
    val lorriTecState = combineLatestSix(
        isInitialLoading,
        selectedDate,
        selectedMetric,
        userState,
        // The daily reward chip shows only while neither the rewards nor the history flag is on.
        combine(RewardsLorriTecNavFlag.INSTANCE.accessFlow(), LorriTecHistoryFlag.instance.accessFlow()) { rewards, history -> !(rewards || history) },
        selectedRangeState
    ) { loading, date, dataTypeSelected, user, isDailyRewardVisible, selectedRange ->
        when {
            loading || user == null ->
                PointsState.Loading

            // e.g. a user with 0 available points yields NoPoints; 1 or more yields Success with
            // the current range, selected bar and tab.
            user.getPointsAvailable() < 1 -> PointsState.NoPoints(isDailyRewardVisible)

            else -> PointsState.Success(selectedRange, user.getPointsAvailable(), date, dataTypeSelected, isDailyRewardVisible)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PointsState.Loading)

    /**
     * Passes the visible count as limitIndex, so fetchChartPage can extend the fetch past loaded
     * data by the bunch amount.
     */
    fun loadChartDataForRange(visibleItemsStart: Int, visibleItemsCount: Int, rangeContext: DateUnit) {

        // only fetch once the user has loaded and only for the currently selected range
        if (userState.value == null || rangeContext != selectedRangeState.value) return

        fetchChartPage(
            startIndex = visibleItemsStart,
            range = rangeContext,
            limitIndex = visibleItemsCount
        )
    }

    /**
     * Works out an inclusive index window of bars to fetch, pads any gap before it with Skipped
     * bars, marks the window Loading and launches LoadMoreDataCoroutine to fill it. An index of -1
     * at either end means nothing to load. A window whose newest date falls before chartStartLimit
     * sets the range's exhausted flag and loads nothing.
     */
    internal fun fetchChartPage(
        startIndex: Int = 0,
        range: DateUnit,
        limitIndex: Int? = null,
        visibleBarCount: Int? = null,
        chartStartLimit: LocalDate? = userState.value?.createdDate?.toLocalDate2()
    ) {
        // Cleared on every fetch. fetchReceiptAggregates sets it back to true on an error, which
        // lets lorriTecState show the history even in DAY range.
        receiptsLoaded = false

        val timeRange = if (range == DateUnit.MONTH) monthChartData else dayChartData

        // Index of the creation date, the furthest bar back that may be fetched; e.g. in MONTH
        // range with the account created three months before the current month it is 3.
        val userCreatedAtIndex = chartStartLimit?.let {
            indexOfDate(it, range)
        }

        val data = timeRange.value
        val chartLoadBuffer = loadMoreBufferAmount.value
        val chartLoadAmount = visibleBarCount ?: chartBunchAmount.value

        // this is one sided buffer before the saved start of range index
        val startRangeIndexBuffered = (startIndex - chartLoadBuffer).coerceAtLeast(0)

        // Taken when the buffered start lies inside bars already held; the else branch instead
        // fetches chartLoadAmount bars either side of startIndex.
        val (startIndexFiltered, endIndexFiltered) = if (startRangeIndexBuffered <= data.lastIndex) {
            val startRangeIndexLoaded = limitIndex ?: startIndex

            val endRangeIndexLoaded = startRangeIndexLoaded + chartLoadBuffer

            val endIndex = if (endRangeIndexLoaded <= data.size) endRangeIndexLoaded else data.size

            val availableData = data.safeSubList(startRangeIndexBuffered, endIndex)

            // Absolute index of the first Skipped bar in the slice, or -1 if it has none; an empty
            // slice falls back to chartLoadAmount bars before startIndex.
            val firstNonLoadedIndex = if (availableData.isNotEmpty()) {
                availableData.indexOfFirst { it is DayState.Skipped }.let { indexOfFirst ->
                    if (indexOfFirst == -1) indexOfFirst else startRangeIndexBuffered + indexOfFirst
                }
            } else {
                (startIndex - chartLoadAmount).coerceAtLeast(0)
            }

            // Without a limit, or when the loaded end capped at the creation index is still inside
            // the list, only Skipped bars already in the slice are refetched; otherwise the window
            // extends past the list end.
            if (limitIndex == null || minOf(endRangeIndexLoaded, userCreatedAtIndex ?: Int.MAX_VALUE) < data.size) {

                // Last Skipped bar in the slice, capped at the creation index; e.g. a slice
                // starting at 0 with Skipped bars at 2 and 4 and creation index 3 gives the window
                // 2 to 3.
                val endOfRangeIndex = availableData.indexOfLast { it is DayState.Skipped }.let { indexOfLast ->
                    when {
                        indexOfLast == -1 -> indexOfLast
                        userCreatedAtIndex != null -> minOf(startRangeIndexBuffered + indexOfLast, userCreatedAtIndex)
                        else -> startRangeIndexBuffered + indexOfLast
                    }
                }
                firstNonLoadedIndex to endOfRangeIndex
            } else {
                // e.g. limitIndex 20, bunch amount 12 and creation index 25 give min(25, 32) = 25.
                val fetchRangeEndIndex = if (userCreatedAtIndex == null) {
                    limitIndex + chartLoadAmount
                } else {
                    minOf(userCreatedAtIndex, limitIndex + chartLoadAmount)
                }

                // No Skipped bar means every held bar is loaded, so the fetch starts right after
                // the list end.
                if (firstNonLoadedIndex == -1) {
                    (data.size to fetchRangeEndIndex)
                } else {
                    (firstNonLoadedIndex to fetchRangeEndIndex)
                }
            }
        } else {
            // e.g. startIndex 40 with an amount of 12 and no creation index gives the window 28 to
            // 52.
            val fetchRangeStartIndex = startIndex - chartLoadAmount
            val fetchRangeEndIndex = userCreatedAtIndex?.let { minOf(startIndex + chartLoadAmount, it) } ?: (startIndex + chartLoadAmount)

            fetchRangeStartIndex.coerceAtLeast(0) to fetchRangeEndIndex
        }

        val fetchRangeEndIndex = endIndexFiltered
        val fetchRangeStartIndex = startIndexFiltered

        // Indices run backwards in time, so the start index gives the window's newest date and the
        // end index its oldest.
        val fetchRangeStartingDate = dateForIndex(indexed = fetchRangeStartIndex, dateUnit = range)

        // -1 at either end counts as nothing to fetch, the same as an exhausted range.
        val exhausted = when (range) {
            DateUnit.DAY -> {
                dayRangeExhausted
            }

            DateUnit.MONTH -> {
                monthRangeExhausted
            }
        } || fetchRangeStartIndex == -1 || fetchRangeEndIndex == -1

        // Without a start limit only the stored flags and the -1 check decide.
        val hasExhaustedRange = if (chartStartLimit == null) {
            exhausted
        } else if (fetchRangeStartingDate < chartStartLimit) {
            // cache end of date range
            when (range) {
                DateUnit.DAY -> {
                    dayRangeExhausted = true
                }

                DateUnit.MONTH -> {
                    monthRangeExhausted = true
                }
            }
            true
        } else {
            exhausted
        }

        if (!hasExhaustedRange) {
            val fetchRangeEndingDate = dateForIndex(indexed = fetchRangeEndIndex, dateUnit = range)

            // this loading map is used for as much data as we want to load
            val loadedData = timeRange.value.toMutableList()
            val initialSize = loadedData.size
            loadedData.apply {

                // Keeps list positions equal to bar indices; e.g. a list of 10 bars and a window
                // starting at 14 adds Skipped bars for 10 to 13.
                if (fetchRangeStartIndex > initialSize) {
                    repeat(fetchRangeStartIndex - initialSize) {
                        val date = dateForIndex(indexed = initialSize + it, dateUnit = range)
                        add(DayState.Skipped(date))
                    }
                }

                // Inclusive window: indices past the list end are appended as Loading, Skipped
                // bars inside become Loading, and any other bar is left as it is.
                if (fetchRangeStartIndex <= fetchRangeEndIndex) {
                    repeat(fetchRangeEndIndex - fetchRangeStartIndex + 1) {
                        val index = fetchRangeStartIndex + it
                        val date = dateForIndex(indexed = index, dateUnit = range)

                        val dayState = DayState.Loading(date)

                        when {

                            index > size - 1 -> {
                                add(dayState)
                            }

                            this[index] is DayState.Skipped -> {
                                this[index] = dayState
                            }

                            else -> {
                                // no-op
                            }
                        }
                    }
                }
            }
            // Publishing the placeholders before the launch lets the chart show Loading bars at
            // once.
            timeRange.value = loadedData

            viewModelScope.launch(coroutineContextProvider.mainContext) {
                // Gets the window both as dates, the ending date being the older one, and as
                // indices, plus the target flow and the list size before padding.
                LoadMoreDataCoroutine(this@LorriTecViewModel, fetchRangeEndingDate, fetchRangeStartingDate, range, timeRange, initialSize, fetchRangeEndIndex, chartStartLimit, fetchRangeStartIndex).invoke()
            }
        }
    }

    /** Switches the chart to [unit] (null: the range last chosen), keeping a selected bar's date selected. */
    fun updateRange(unit: DateUnit?) = UpdateRangeLambda(unit, this).invoke()

    /**
     * Logs the tap when trackingEvent is non-null, then selects the bar, clamped to the held list,
     * and starts its receipt breakdown load.
     */
    fun onChartBarClick(index: Int, range: DateUnit, trackingEvent: BreakdownFormatter?) {
        val timeRange = if (range == DateUnit.MONTH) monthChartData else dayChartData

        // Sent before selectedDate changes, so wasCarouselExpanded tells whether a bar was already
        // selected.
        trackingEvent?.let { type ->
            val dateIndex = dateForIndex(index, range)
            analyticsHandler.onFinished(
                LorriTecEvent.LorriTecCarouselTapped(
                    wasCarouselExpanded = selectedDate.value != null,
                    category = type,
                    bar = dateIndex.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                )
            )
        }

        // The analytics event above fires even with no bars; only selection and loading stop here.
        if (timeRange.value.isEmpty()) return

        // e.g. index 12 on 10 bars selects 9, while reloadChartBucket still gets 12 and does
        // nothing because getOrNull finds no bar there.
        val adjustedIndex = index.coerceIn(0, timeRange.value.lastIndex)

        selectedDate.value = adjustedIndex

        reloadChartBucket(index, timeRange, range)
    }

    /**
     * Index 0 is today; e.g. DAY index 3 is three days ago.
     */
    internal fun dateForIndex(indexed: Int, dateUnit: DateUnit) = when (dateUnit) {
        DateUnit.DAY -> today.minusDays(indexed.toLong())

        DateUnit.MONTH -> {
            // past months resolve to their last day, the current month to today
            val date = today.minusMonths(indexed.toLong())

            // e.g. index 1 resolves to the last day of the previous month; index 12 shares today's
            // month number but not its year, so it also resolves to a month end.
            if (date.monthValue != today.monthValue || date.year != today.year) {
                date.withDayOfMonth(date.lengthOfMonth())
            } else {
                today
            }
        }
    }

    /**
     * Whole days or whole months from the given date to today; MONTH compares first days so every
     * day of a month maps to one index. A future date gives a negative index.
     */
    fun indexOfDate(selectedDate: LocalDate, dateUnit: DateUnit) = when (dateUnit) {
        DateUnit.DAY -> ChronoUnit.DAYS.between(selectedDate, today).toInt()
        DateUnit.MONTH -> ChronoUnit.MONTHS.between(selectedDate.withDayOfMonth(1), today.withDayOfMonth(1)).toInt()
    }

    /**
     * Loads the per-store breakdown for one Success bar; only NotAttempted or Error receipt states
     * trigger it, so bars that are loading, empty or loaded are not refetched, and non-Success
     * bars are ignored.
     */
    fun reloadChartBucket(index: Int, data: MutableStateFlow<List<DayState>>, range: DateUnit) {
        (data.value.getOrNull(index) as? DayState.Success)?.let { dayState ->
            val receiptState = dayState.receiptData
            val loaded = receiptState == ReceiptsState.NotAttempted || receiptState is ReceiptsState.Error
            if (!loaded) return

            val loadingData = data.value.toMutableList()

            // set to loading
            loadingData[index] = dayState.copy(receiptData = ReceiptsState.Loading)

            // Publishing Loading first shows progress and keeps a second tap from starting a
            // duplicate load.
            data.value = loadingData

            viewModelScope.launch(coroutineContextProvider.mainContext) {
                // A MONTH bar holds its month's last day or today, so the query starts from the
                // first of that month.
                val startDate = if (range == DateUnit.MONTH) dayState.date.withDayOfMonth(1) else dayState.date

                val newData = groupReceiptsIntoBuckets(
                    index,
                    data,
                    range,
                    startDate,
                    dayState
                )

                // Re-reads the list after the suspension so changes made meanwhile survive; the
                // bar is rebuilt from the pre-load dayState and left alone if the list shrank
                // below index.
                val populated = data.value.toMutableList()

                // set to loaded
                if (index <= populated.lastIndex) populated[index] = dayState.copy(receiptData = newData)

                data.value = populated
            }
        }
    }

    /**
     * Turns a bar's receipts into a ReceiptsState: null gives an Error holding a RetryLoadAction
     * for this bar, an empty list gives Empty, and otherwise zero-point receipts are dropped and
     * the rest grouped by store name into one item per store.
     */
    private suspend fun groupReceiptsIntoBuckets(
        index: Int,
        data: MutableStateFlow<List<DayState>>,
        range: DateUnit,
        startDate: LocalDate,
        dayState: DayState.Success
    ): ReceiptsState {
        val receipts = withContext(coroutineContextProvider.defaultContext) {
            GetReceiptsCoroutine(this@LorriTecViewModel, startDate, dayState).invoke()
        }

        return if (receipts == null) {
            ReceiptsState.Error(
                RetryLoadAction(
                    this@LorriTecViewModel,
                    index,
                    data,
                    range
                )
            )
        } else if (receipts.isEmpty()) {
            ReceiptsState.Empty
        } else {
            ReceiptsState.Success(
                receipts.filter { it.pointsEarned != 0f }.groupBy { it.storeName }
                    .mapNotNull { (_, txns) ->
                        if (txns.isNotEmpty()) txns.toLorriTecItem() else null
                    }
            )
        }
    }

    /**
     * Requests totals bucketed by day or month between the two dates; on an error state it
     * rewrites loadedChart and returns null, otherwise it returns the response's valueOrNull.
     */
    suspend fun fetchReceiptAggregates(
        startDate: LocalDate,
        endDate: LocalDate,
        dateUnit: DateUnit,
        loadedChart: MutableStateFlow<List<DayState>>,
        dayIndex: Int,
        index: Int
    ): ReceiptAggregateResponse? {

        // Months start from the first day so the whole first bucket is counted.
        val receiptFetchDate = when (dateUnit) {
            DateUnit.DAY -> {
                startDate
            }

            DateUnit.MONTH -> {
                startDate.withDayOfMonth(1)
            }
        }

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val bucketBy = when (dateUnit) {
            DateUnit.DAY -> {
                ReceiptAggregateRequestUnits.DAYS
            }

            DateUnit.MONTH -> {
                ReceiptAggregateRequestUnits.MONTHS
            }
        }

        val aggregateResponse =
            receiptRepository.networkCallFactory.execute(false) {
                AggregateReceiptsFetch(
                    receiptRepository,
                    ReceiptAggregateRequest(
                        calendarUnits = bucketBy,
                        startDay = formatter.format(receiptFetchDate),
                        endDay = formatter.format(endDate),
                        requestTypes = setOf(ReceiptAggregateRequestTypes.TOTALS_BY_BUCKET),
                        userId = userRepository.getUserId().orEmpty()
                    )
                ).invoke()
            }

        // On error the placeholder bars are rolled back, so a later fetchChartPage sees them as
        // not loaded.
        if (aggregateResponse is DataState.ErrorState) {
            receiptsLoaded = true

            val loadedData = loadedChart.value.toMutableList()

            when {
                // if last chart data hasn't loaded, we want to clear all the available loading states
                dayIndex == 0 -> {
                    loadedData.clear()
                }

                // otherwise, set any loading states to skipped
                dayIndex <= index -> {
                    // e.g. dayIndex 4 and index 9 turn Loading bars 4 to 9 back into Skipped with
                    // their dates; Success bars stay, and if dayIndex exceeds index nothing
                    // changes.
                    val indexedRange = (dayIndex..index)
                    indexedRange.forEach { i ->
                        (loadedData.getOrNull(i) as? DayState.Loading)?.let {
                            loadedData[i] = DayState.Skipped(it.date)
                        }
                    }
                }
            }

            loadedChart.value = loadedData
            return null
        }

        return aggregateResponse.valueOrNull
    }

    /**
     * Suspends until chartMutex is free, so overlapping callers sync one after another.
     */
    suspend fun loadActivityFeedItems() {
        chartMutex.withLock {
            // the user's feed is fetched from the network into the local store
            withContext(coroutineContextProvider.defaultContext) {
                pointsActivityRepository.sync()
            }
        }
    }

    /**
     * Looks up the redemption whose id equals the feed item's activityObject in the first emission
     * of redemptionsFlow; returns null if none, otherwise logs a merch or reward view event and
     * returns directions to its detail screen.
     */
    suspend fun viewRewardItem(selectedFeedItem: ActivityFeedItem): NavDirections? {
        val selectedReward = redemptionRepository.redemptionsFlow()
            .firstOrNull()
            ?.firstOrNull { reward -> reward.id == selectedFeedItem.activityObject }
            ?: return null

        val isMerch = selectedReward is MerchRedemption
        val event = if (isMerch) {
            "points_hub_viewed_merch"
        } else {
            "points_hub_viewed_reward"
        }

        analyticsHandler.onFinished(
            LorriTecEvent.LorriTecGenericEvent(
                eventName = event,
                extras = mapOf(
                    (if (isMerch) {
                        "merchId"
                    } else {
                        "rewardId"
                    }) to selectedReward.id
                )
            )
        )

        // Merch uses the main graph action; other redemptions use this screen's own direction.
        return if (isMerch) {
            NavGraphMainDirections.rewardRedeemedMerchDetailsAction(selectedReward.id)
        } else {
            LorriTecDirections.toRedemptionDetail(selectedReward.id)
        }
    }

    /**
     * Uses the device's default zone, so near midnight the calendar day can differ from that in
     * the DateTime's own zone.
     */
    private fun DateTime.toLocalDate2(): LocalDate =
        Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()

    /**
     * Inner so it can use the ViewModel's scope, managers and socialCardsState; screen navigation
     * comes in as the four callbacks.
     */
    inner class SocialCardClickHandler(
        private val navigateToBrandDetail: (String) -> Unit,
        private val navigateToDeeplink: (String) -> Unit,
        private val onProfileClick: () -> Unit,
        private val navigateToReactionList: (String, Int) -> Unit
    ) : SocialActionListener {

        override fun onFriendProfileClick(userId: String, friendsConnectionStatus: FriendsConnectionStatus, profileName: String) {
            socialNavigationManager.openFriendsActivity(userId, friendsConnectionStatus, profileName)
        }

        override fun onFriendConnectionActionClick(
            relationship: Relationship,
            friendUserId: String,
            friendConnectionAction: ConnectionAction
        ) {
            // Launched in viewModelScope, so the friend action is cancelled when the ViewModel is
            // cleared.
            viewModelScope.launch(coroutineContextProvider.defaultContext) {
                friendConnectionUseCase.handleFriendAction(friendUserId, relationship, friendConnectionAction)
            }
        }

        override fun onInvite(userId: String, profileName: String?) {
            onProfileClick()
        }

        override fun onReactionsClick(index: Int, activityId: String) {
            navigateToReactionList(activityId, index)
        }

        // Optimistic update: the toggle is sent, the row is redrawn from toggleLike at once, then
        // ReactToFeedItemCoroutine runs on the default context. Nothing happens while
        // socialCardsState is null or lacks the tapped activity.
        override suspend fun onReactionTapped(reactionRow: ReactionRow) {
            val currentFeed = socialCardsState.value ?: return

            val feedItemAt = currentFeed.indexOfFirst { it.activityFeedItem.activityId == reactionRow.activityId }

            if (feedItemAt == -1) return

            val activityFeedItem = currentFeed[feedItemAt].activityFeedItem

            // Only the first reaction of the primary footer is toggled
            val existingReaction = activityFeedItem.footer.primary?.content?.reactions?.firstOrNull() ?: return

            socialReactionManager.toggleReaction(
                existingReaction,
                activityFeedItem.activityTypeRaw,
                true,
                activityFeedItem.activityId,
                null,
                null,
                activityFeedItem.footer.primary?.content?.users
            )

            // A copied list is edited and published whole so the StateFlow sees a new value and
            // emits.
            val mutableSnapshot = currentFeed.toMutableList()

            val preUpdated = mutableSnapshot[feedItemAt]
            val updatedContent = updateReactionRowUiUseCase.toggleLike(reactionRow)
            // A card without a primary footer gets one holding only the new content.
            mutableSnapshot[feedItemAt] = preUpdated.copy(
                primaryFooterData = preUpdated.primaryFooterData?.copy(content = updatedContent)
                    ?: ContentData(updatedContent, null, null)
            )

            socialCardsState.value = mutableSnapshot

            withContext(coroutineContextProvider.defaultContext) {
                ReactToFeedItemCoroutine(this@LorriTecViewModel, activityFeedItem, existingReaction, feedItemAt, reactionRow).invoke()
            }
        }

        override fun onAction(brandData: Brand) {
            // Only temporary brands navigate; a tap on any other brand does nothing.
            if (brandData.isTemporary) {
                brandData.kind?.publishComposeImpression()
                navigateToBrandDetail.invoke(brandData.brandId)
            }
        }

        // Routes by navigationHint: a profile opens as a friend's activity, a reward id goes into
        // a redeem deeplink, and a group opens the user list sheet when index and users are both
        // set; a null id or any other hint does nothing.
        override fun onRequestSent(index: Int?, users: List<String>?, connectedUserId: String?, navigationHint: NavigationHint?) {
            when (navigationHint) {
                NavigationHint.VIEW_USER_PROFILE -> {
                    connectedUserId?.let {
                        socialNavigationManager.openFriendsActivity(it, FriendsConnectionStatus.FRIENDS, null)
                    }
                }

                NavigationHint.VIEW_REWARD -> {
                    connectedUserId?.let {
                        navigateToDeeplink.invoke("exampleapp://redeem?subAction=show_reward&subActionValue=$it")
                    }
                }

                NavigationHint.GROUP_PROFILES -> {
                    if (index != null && users != null) {
                        socialNavigationManager.openUserListSheet(index, users)
                    }
                }

                else -> {
                    // no-op
                }
            }
        }
    }
}
