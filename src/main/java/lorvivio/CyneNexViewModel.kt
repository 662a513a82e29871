/*
 * Drives a screen for one points-activity item. The user's feed, filtered to args.activityType,
 * flows through ActivityItemFlow, which picks the item by id, and then through ActivityStateFlow,
 * which turns it into an Error or Success state. uiState shares that chain and starts as Loading.
 * CreateZendeskTicketAction uses the internal fields and then calls emitSuccess or
 * emitServerError, which each look up the item again for analytics.
 */
package lorvivio

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.collection.ErrorStateType
import app.events.EventBus
import app.events4.ClickEvent
import app.events4.DisplayErrorBottomSheetEvent
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.navigation.NavigationTransitionEvent
import app.network5.AppActivityFeedState
import app.lorritec.UserRequestedReviewErrorEvent
import app.lorritec.UserRequestedReviewEvent
import app.repos.continuations.ActivityFeedSource
import app.repos.continuations.PointsActivityRepository
import app.resources.Drawables
import app.resources4.StringIds
import app.resources4.StringRepository
import app.social.feed.SocialCardViewHolder
import app.social.footer.CardBodyType
import app.social.icons.IconType
import app.support.zendesk.SupportManager
import app.time.Timestamp
import app.time.TimestampUtils
import app.time.format.RelativeTimeFormatter
import app.user.UserRepository
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.ActivityFeedResponse
import com.lanlevan.lanlevan.models.ErrorStateData
import com.lanlevan.lanlevan.rewards.remoteconfig.CounterfeitSupportDaysToReview
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import remote.flow.typedValue
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

class CyneNexViewModel(
    args: Args,
    internal val eventBus: EventBus,
    internal val stringRepository: StringRepository,
    private val durationFormatter: RelativeTimeFormatter,
    private val logAnalytics: ResultListener<Event>,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val supportManager: SupportManager,
    private val applicationScope: CoroutineScope,
    private val remoteConfig: RemoteConfig,
    pointsActivityRepository: PointsActivityRepository,
    userRepository: UserRepository
) : ViewModel(), RemoteConfigProvider {
    /**
     * Built once at construction, so the user id is fixed for the view model's life. The DAO
     * observation yields every type-filtered activity, and ActivityItemFlow narrows that down to
     * one item.
     */
    private val activityFlow = userRepository.getUserId().orEmpty().let { userId ->
        ActivityItemFlow(
            activityFeedSource = ActivityFeedSource(
                lorriTecFlow = pointsActivityRepository.lorriTecDao.observeActivities(userId),
                userId = userId,
                activityTypeFilters = listOf(args.activityType)
            ),
            args = args
        )
    }

    /**
     * Upstream runs on viewModelScope with the provider's default context. WhileSubscribed(5000)
     * keeps it running for 5 seconds after the last collector leaves, so a collector that returns
     * within that window does not restart the chain.
     */
    val uiState = ActivityStateFlow(
        activityFlow,
        viewModel = this
    ).stateIn(
        viewModelScope + coroutineContextProvider.defaultContext(),
        SharingStarted.WhileSubscribed(5000),
        AppActivityFeedState.Loading,
    )

    /**
     * first() starts a new collection of activityFlow that does not depend on uiState. The error
     * analytics event is logged only if the item is found, while the click and error-sheet events
     * are posted either way.
     */
    internal suspend fun emitServerError() {
        activityFlow.first()?.let { activity ->
            logAnalytics.onStarted(
                UserRequestedReviewErrorEvent(activity)
            )
        }
        eventBus.post(ClickEvent())
        eventBus.post(
            DisplayErrorBottomSheetEvent(
                errorData = ErrorStateData(
                    errorStateType = ErrorStateType.SERVER_ERROR,
                    imageResource = Drawables.ic_broken_light_bulb,
                    imageUrl = null,
                    primaryButtonText = stringRepository.getString(StringIds.fetch_ok),
                    primaryText = stringRepository.getString(StringIds.uh_oh),
                    secondaryText = stringRepository.getString(StringIds.server_error_body),
                    fullScreenError = false
                )
            )
        )
    }

    /**
     * Mirrors emitServerError: logs the success analytics event when the item is found, then posts
     * a click and a navigation transition with the default animation.
     */
    internal suspend fun emitSuccess() {
        activityFlow.first()?.let { activity ->
            logAnalytics.onStarted(
                UserRequestedReviewEvent(activity)
            )
        }

        eventBus.post(ClickEvent())
        eventBus.post(NavigationTransitionEvent(AnimationDefaults.defaultTransition))
    }

    /**
     * Lets ActivityStateMapCollector call typedValue on the view model to read
     * CounterfeitSupportDaysToReview.
     */
    override fun getRemoteConfigProvider(): RemoteConfig = remoteConfig

    /**
     * activityItemId selects the item shown; activityType is the only type filter given to the
     * feed source.
     */
    data class Args(
        val activityItemId: String,
        val activityType: String,
    )

    interface CyneNexViewModelFactory {
        fun create(args: Args): CyneNexViewModel
    }

    // Emits the feed item whose id matches args.activityItemId, or null when it is absent
    class ActivityItemFlow(
        private val activityFeedSource: ActivityFeedSource,
        private val args: Args,
    ) : Flow<ActivityFeedItem?> {
        /**
         * Each feed response becomes exactly one emission downstream, with no de-duplication, so
         * an unchanged item is emitted again on every source update.
         */
        override suspend fun collect(collector: FlowCollector<ActivityFeedItem?>) {
            activityFeedSource.collect(ActivityItemFilterCollector(collector, args))
        }

        class ActivityItemFilterCollector(
            private val collector: FlowCollector<ActivityFeedItem?>,
            private val args: Args
        ) : FlowCollector<ActivityFeedResponse> {
            override suspend fun emit(value: ActivityFeedResponse) {
                // If ids repeat, the first match wins; no match gives null, which
                // ActivityStateMapCollector turns into Error.
                val activityItem = value.activityFeedItems.find { it.activityId == args.activityItemId }
                collector.emit(activityItem)
            }
        }
    }

    // Maps the selected feed item to the screen state
    class ActivityStateFlow(
        private val activityFlow: ActivityItemFlow,
        private val viewModel: CyneNexViewModel,
    ) : Flow<AppActivityFeedState> {
        override suspend fun collect(collector: FlowCollector<AppActivityFeedState>) {
            activityFlow.collect(
                ActivityStateMapCollector(collector, viewModel)
            )
        }

        class ActivityStateMapCollector(
            private val collector: FlowCollector<AppActivityFeedState>,
            private val viewModel: CyneNexViewModel,
        ) : FlowCollector<ActivityFeedItem?> {
            override suspend fun emit(value: ActivityFeedItem?) {
                val state = when (value) {
                    // A missing item maps to Error, not Loading, even if it is only absent from
                    // the latest response.
                    null -> AppActivityFeedState.Error
                    else -> {
                        // Measured against the moment of mapping; the text is only recomputed when
                        // the source emits again.
                        val formattedDate = viewModel.durationFormatter.formatRelativeTime(value.occurredOn, Timestamp())
                        // Color.parseColor throws on strings it cannot recognize, so the regex
                        // check guards it, and any other value falls back to white.
                        val socialCardBackgroundColor = if (SocialCardViewHolder.HEX_COLOR_REGEX.matches(value.theme.color)) {
                            Color.parseColor(value.theme.color)
                        } else
                            Color.WHITE
                        // Points text exists only for an ICON_ROW secondary footer with a POINTS
                        // icon; otherwise it is null. Numeric text gets US grouping, so "1500"
                        // becomes "1,500", while "abc" becomes "0" before formatting.
                        val pointsValue = value.footer.secondaryFooter?.takeIf { it.type == CardBodyType.ICON_ROW }?.content?.icons?.find {
                            it.type == IconType.POINTS
                        }?.text?.let { points ->
                            viewModel.stringRepository.getString(StringIds.point_icon_string_fmt).format(
                                points.toIntOrNull()?.let { NumberFormat.getNumberInstance(Locale.US).format(it) } ?: "0"
                            )
                        }
                        // The item may be disputed only within the configured number of days
                        val withinResolvableDays = TimestampUtils.daysBetween(
                            value.occurredOn,
                            Timestamp()
                        ).days <= viewModel.typedValue(CounterfeitSupportDaysToReview)

                        // canDispute uses <=, so with a configured limit of 7, an item that is 7
                        // days old can be disputed and one that is 8 days old cannot.
                        // resolvableDays reads the config value again.
                        AppActivityFeedState.Success(
                            activityFeedItem = value,
                            formattedDate = formattedDate,
                            cardBackgroundColor = socialCardBackgroundColor,
                            pointsAmount = pointsValue,
                            canDispute = withinResolvableDays,
                            resolvableDays = viewModel.typedValue(CounterfeitSupportDaysToReview)
                        )
                    }
                }
                collector.emit(state)
            }
        }
    }
}
