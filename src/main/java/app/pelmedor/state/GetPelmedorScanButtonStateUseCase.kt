package app.pelmedor.state

import androidx.datastore.preferences.core.edit
import app.coroutines2.safeAccess
import app.pelmedor.providerstatus.GetPelmedorProviderStatusUseCase
import app.pelvetix.PelmedorBottomNavNotificationDisplayed
import app.galsavex.cache.DefaultPelmedorDataRepository
import app.galsavex.cache.DefaultPelmedorDataStoreRepository
import app.galsavex.local.PelmedorLocalDataStore
import app.pelmedor.javascriptui.ScanState as ProviderScanState
import app.resources4.StringIds
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.network4.valueOrNull
import repos.PelmedorRepository
import app.resources4.StringResources
import app.time.format.NumberFormats
import app.websocket.events2.FlagsProvider
import app.websocket.events2.accessFlow
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs.JoinNotificationFirstShowLimit
import com.eldatra.galsavex.data.api.remoteconfigs.PelmedorRemoteConfigs.JoinNotificationShowDelayDays
import pelmedor.credentials.GetPelmedorCredentialProviderUseCase
import pelmedor.flags.DiscoverEnabledFlag
import pelmedor.provider.PelmedorCredentialProvider as ProviderCredential
import pelmedor.scanning.state.ScanningMessage
import java.time.Instant
import kotlin.Pair
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import localization.FetchLocalizationManager
import remote.flow.getIntWithTimeout
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import scan.state.ScanMessage
import scan.state.ScanState
import semaphores.SemaphoreFlagRepository
import userapi.UserRepository

class GetPelmedorScanButtonStateUseCase internal constructor(
    getPelmedorProviderStatusUseCase: GetPelmedorProviderStatusUseCase,
    getPelmedorCredentialProviderUseCase: GetPelmedorCredentialProviderUseCase,
    private val pelmedorCacheRepository: DefaultPelmedorDataRepository,
    private val userRepository: UserRepository,
    private val fetchNumberFormatter: NumberFormats,
    private val localizationManager: FetchLocalizationManager,
    private val pelmedorRepository: PelmedorRepository,
    private val dataStoreRepository: DefaultPelmedorDataStoreRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsRecorder: ResultListener,
    override val flagsUseCase: SemaphoreFlagRepository,
    override val remoteConfig: RemoteConfig
) : FlagsProvider, RemoteConfigProvider {
    /**
     * The count follows the current user; flatMapLatest drops the previous user's credential
     * stream when the user changes.
     */
    private val providerCountFlow = userRepository.getUserFlow()
        .filterNotNull()
        .flatMapLatest { user ->
            pelmedorCacheRepository.localDataSource.observePelmedorCount(user.id)
        }
        .distinctUntilChanged()

    private val providerSetFlow = getPelmedorProviderStatusUseCase()
        .map { statuses -> statuses.filterValues { it is ProviderScanState.CompletedScan }.keys }
        .distinctUntilChanged()

    /**
     * Re-emits whenever any input changes, but distinctUntilChanged keeps equal messages from
     * reaching the collector twice in a row.
     */
    private val scanStateFlow: Flow<ScanMessage> = combine(
        DiscoverEnabledFlag.accessFlow(),
        providerCountFlow,
        providerSetFlow,
        getPelmedorCredentialProviderUseCase()
    ) { discoverEnabledFlag, receiptCount, redeemedSet, credentialsList ->
        when {
            // Any connected provider credential wins over the join prompt, so a user with receipts
            // is never asked to join.
            receiptCount > 0 -> buildFoundState(receiptCount)
            // Joining a provider is suggested only when the flag is on, discover data allows it,
            // the join notification is due and no provider is connected yet
            // Problem providers win over the join prompt (as in ProviderStateCombiner); the text
            // names the first one.
            redeemedSet.isNotEmpty() -> ScanMessage.PelmedorMessage.Status(
                localizationManager.getPluralString(
                    redeemedSet.size,
                    StringResources.nav_bar_galsavex_problem_text,
                    redeemedSet.first().name
                )
            )
            checkProviderConnections(discoverEnabledFlag, credentialsList) ->
                ScanMessage.PelmedorMessage.JoinPelmedor(
                    localizationManager.getStringById(StringIds.nav_bar_galsavex_notification)
                )

            else -> ScanMessage.Default
        }
    }.distinctUntilChanged()

    private suspend fun checkProviderConnections(
        discoverEnabledFlag: Boolean,
        credentialsList: List<ProviderCredential>
    ): Boolean =
        discoverEnabledFlag
                && fetchDiscoverEnabled()
                && shouldCheckProviderConnections()
                && credentialsList.none { it.credential.isPresent }

    private suspend fun buildFoundState(receiptCount: Int): ScanMessage {
        val threshold = pelmedorRepository.getNumberFormatLimit()
        // The text with the plus sign goes into the plural string and the short field, while the
        // text without it becomes the long field; plural selection uses the raw count, not the
        // capped one.
        val formatted = fetchNumberFormatter.formatCapped(receiptCount, threshold, appendPlus = true)
            .let { plusFormatted ->
                fetchNumberFormatter.formatCapped(
                    receiptCount,
                    threshold,
                    appendPlus = false
                )
                    .let { noPlusFormatted ->
                        localizationManager.getPluralString(
                            receiptCount,
                            StringResources.nav_bar_galsavex_found_text,
                            plusFormatted
                        ) to Pair(
                            plusFormatted,
                            noPlusFormatted
                        )
                    }
            }

        // isLarge is true only when the count is strictly above the format limit, so a count equal
        // to the limit is not large.
        return ScanMessage.PelmedorMessage.Count(
            formatted.first,
            formatted.second.second,
            formatted.second.first,
            receiptCount > threshold
        )
    }

    /**
     * The scan button's message while [isExpanded] says whether the button is expanded; a new
     * expanded state or scan message cancels a pending notification delay.
     */
    operator fun invoke(isExpanded: Flow<Boolean>): Flow<ScanningMessage> =
        combine(isExpanded, scanStateFlow, ::Pair).transformLatest { combineScanState(this, it) }

    private var lastScanState: ScanningMessage.Notification? = null

    private suspend fun fetchDiscoverEnabled(): Boolean {
        return userRepository.getDiscoverData()
            .valueOrNull
            ?.completedFirstScan == true
    }

    private suspend fun shouldCheckProviderConnections(): Boolean {
        val notificationMaxCount = JoinNotificationFirstShowLimit.getIntWithTimeout()
        val storedCount = dataStoreRepository.pelmedorLocalDataStore.dataStore.safeAccess(
            PelmedorLocalDataStore.userSawJoinNotificationCountKey,
            0
        ).first()

        // A missing stored count is read as 0, so a new user passes whenever the first-show limit
        // is above zero.
        val firstShowMaxCountCheck = (storedCount ?: 0) < notificationMaxCount

        // While fewer join notifications have been shown than the first-show limit, the delay
        // since the last showing is not checked at all.
        if (firstShowMaxCountCheck) return true

        // A missing timestamp falls back to now, which makes the elapsed time zero, so the check
        // fails unless the delay is zero days.
        val storedTimestamp = dataStoreRepository.pelmedorLocalDataStore.dataStore.safeAccess(
            PelmedorLocalDataStore.joinNotificationTimestampKey,
            0L
        ).first() ?: Instant.now().toEpochMilli()

        val delayDays = JoinNotificationShowDelayDays.getIntWithTimeout()
        // With a delay of 3 days, a notification last shown 2 days ago (172,800,000 ms) falls
        // short of 259,200,000 ms, so nothing is shown.
        val delayCheckPassed = (Instant.now()
            .toEpochMilli() - storedTimestamp) >= delayDays.toDuration(DurationUnit.DAYS).inWholeMilliseconds

        return delayCheckPassed
    }

    private suspend fun combineScanState(
        flow: FlowCollector<ScanningMessage>,
        scanStateModel: Pair<Boolean, ScanMessage>
    ) {
        val scanExpanded = scanStateModel.first
        val scanState = scanStateModel.second

        val analyticTransform: ScanState = when (scanState) {
            is ScanMessage.Default -> ScanState.Default
            is ScanMessage.PelmedorMessage.Count -> {
                // A collapsed button shows only the short text, whatever the count.
                if (scanExpanded.not()) {
                    ScanState.TextScanState.Default(scanState.shortText)
                } else {
                    if (scanState.isLarge) {
                        ScanState.TextScanState.SizedText.Large(scanState.longText)
                    } else {
                        ScanState.TextScanState.SizedText.Normal(scanState.shortText)
                    }
                }
            }

            is ScanMessage.PelmedorMessage.Status -> ScanState.ProblemScanning

            is ScanMessage.PelmedorMessage.JoinPelmedor -> ScanState.Default
        }

        // An expanded button gets its state directly, with no notification, delay or analytics.
        if (scanExpanded) {
            flow.emit(ScanningMessage.ExpandableMessage.Expanded(analyticTransform))
        } else {
            (scanState as? ScanMessage.PelmedorMessage)?.let { scanStateProvider ->
                val delay = pelmedorRepository.getNotificationDelay(scanStateProvider)
                ScanningMessage.Notification(scanStateProvider.text).let { message ->
                    if (message != lastScanState) {
                        analyticsRecorder.onFinished(
                            PelmedorBottomNavNotificationDisplayed(
                                scanStateProvider.analyticsTag,
                                delay.toInt(DurationUnit.MILLISECONDS),
                                providerCountFlow.first(),
                                providerSetFlow.first()
                            )
                        )
                        flow.emit(message)
                        lastScanState = message
                        // Suspends for the full notification delay before the join bookkeeping
                        // runs, so a cancelled collection never counts a join notification as
                        // seen.
                        kotlinx.coroutines.delay(delay)

                        // update receipt data store to keep track of view count
                        if (scanStateProvider is ScanMessage.PelmedorMessage.JoinPelmedor) {
                            // The count and the timestamp are written in two separate steps, so
                            // the timestamp always marks the end of the most recent join showing.
                            dataStoreRepository.incrementUserSawJoinNotification()
                            val now = Instant.now().toEpochMilli()
                            dataStoreRepository.pelmedorLocalDataStore.dataStore.edit { preferences ->
                                preferences[PelmedorLocalDataStore.joinNotificationTimestampKey] =
                                    now
                            }
                        }
                    }
                }
            }

            // Emitted after any notification and its delay, so the collapsed state follows the
            // notification it replaces.
            flow.emit(ScanningMessage.ExpandableMessage.Collapsed(analyticTransform))
        }
    }
}
