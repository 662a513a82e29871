/*
 * Keeps redemptions in sync between a remote source and a local store and hands them to callers as
 * reward items. Reads go to the local store first and only reach the network when the stored data
 * may still change, with a time-based debounce between successful fetches. Network results that
 * carry data are written back locally, so the observable flows built on the DAO pick up the
 * changes. Suspending operations run inside the application scope, so they keep going when the
 * calling coroutine is cancelled. Alerts are marked locally at once and then sent in the
 * background through WorkManager.
 */
package repositories

import android.os.SystemClock
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.eldatra.data.rewards.api.legacy.RedeemMerchBody
import com.eldatra.data.rewards.api.requests.RedemptionRequest
import com.eldatra.data.rewards.impl.network.RedemptionDebounceTime
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import com.eldatra.data.rewards.impl.network.remoteworkers.AlertRedemptionsRemoteWorker
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import remote.flow.getIntValue
import app.redemption3.RedemptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import rewards.redemption3.SpecialRedemptionsFlow
import com.eldatra.data.rewards.impl.local.entities.GiftCardProcessStateEntity
import rewards.model.MerchProcessState
import rewards.model.RedemptionType
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import rewards.datasource.DefaultRedemptionsLocalDataSource
import rewards.mapping.toRedemption
import rewards.mapping.toRedemptionOrder
import app.rewards.model2.CardUsageMark
import app.rewards.model2.GiftCardRedemption
import app.rewards.model2.MerchRedemption
import app.rewards.model2.RewardItem
import app.rewards.network.RedemptionRemoteDataSource
import app.rewards.network.getRedemptions
import app.rewards.network.useRedemption
import rewards.redemption3.CancelRedemptionCoroutine
import rewards.redemption3.RedeemRewardAction
import app.environment.DataState
import kotlin.time.Duration.Companion.seconds

internal class DefaultRedemptionRepository(
    remoteDataSource: RedemptionRemoteDataSource,
    localDataSource: DefaultRedemptionsLocalDataSource,
    private val workManager: WorkManager,
    private val applicationScope: CoroutineScope,
    override val remoteConfig: RemoteConfig,
) : RedemptionRepository,
    RemoteConfigProvider {
    internal val remoteDataSource: RedemptionRemoteDataSource = remoteDataSource
    internal val localDataSource: DefaultRedemptionsLocalDataSource = localDataSource

    // (dropped: `override val store: CacheHolder = CacheHolder(redemptionsBffDao.asFlow())`, no counterpart: RedemptionRepository has no store)
    private val redemptionsDao = localDataSource.redemptionsBffDao
    /**
     * Holds the elapsed-realtime millisecond value of the last successful remote fetch, and 0 when
     * no fetch has happened; getRedemptions compares it against the debounce window.
     */
    private var lastRefreshTime = AtomicLong(0)

    override suspend fun clear() {
        localDataSource.clear()
        // Resetting to 0 measures the next debounce check from boot, so after a clear the next
        // getRedemptions usually reaches the network if anything needs refreshing.
        lastRefreshTime = AtomicLong(0)
    }

    /**
     * The ids are flagged as alerted locally before the remote call is queued, so the local state
     * changes even when the device is offline.
     */
    override suspend fun saveRedemptions(redemptionIds: ArrayList<String>) {
        localDataSource.setAlerted(redemptionIds)

        // Queues one background request that runs only with a network connection and retries with
        // exponential backoff starting at 10,000 ms; the ids go to the worker as a string array
        // under the input-data key.
        workManager.enqueue(
            listOf(
                OneTimeWorkRequest.Builder(AlertRedemptionsRemoteWorker::class.java)
                    .setInputData(
                        workDataOf(
                            "redemption_ids_input_data" to redemptionIds.toTypedArray(),
                        ),
                    )
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build(),
                    )
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        10000,
                        TimeUnit.MILLISECONDS,
                    )
                    .addTag("WORKER_CLEANUP")
                    .build(),
            ),
        )
    }

    /**
     * The returned list is discarded, since a refresh only needs the side effect of possibly
     * updating the local store.
     */
    override suspend fun refresh(force: Boolean) {
        getRedemptions(force)
    }

    /**
     * Because async runs in applicationScope and not in the caller's scope, cancelling the caller
     * only stops the await, and the redeem action itself runs to completion.
     */
    override suspend fun submitRedemption(
        rewardId: String,
        redemptionRequest: RedemptionRequest,
    ) = applicationScope.async {
        RedeemRewardAction(
            repository = this@DefaultRedemptionRepository,
            rewardId = rewardId,
            request = redemptionRequest,
        )()
    }.await()

    override suspend fun getRedemptions(forceRefreshList: Boolean): List<RewardItem> =
        applicationScope.async {
            // This snapshot is read before any fetch and is also the fallback result, so on a
            // skipped or failed fetch callers get exactly what was stored.
            val localRedemptions = localDataSource.getRedemptionOrder()

            // The remote list is only worth fetching while something can still change:
            // nothing is stored yet, a redemption is processing, or a merch order is not finished.
            val needsRefresh = localRedemptions.isEmpty() ||
                localRedemptions.any {
                    // Processing: a gift card not yet completed, denied or canceled.
                    it.giftCardProcessStateDetails.let { state ->
                        state is GiftCardProcessStateEntity.Pending || state is GiftCardProcessStateEntity.Approved
                    } ||
                        (
                            it.type == RedemptionType.MERCH &&
                                it.merchProcessState != MerchProcessState.Delivered &&
                                it.merchProcessState != MerchProcessState.Cancelled
                            )
                }

            // Example: if the configured debounce is 30, the window is 30,000 ms, so a call 12,000
            // ms after the last successful fetch counts as within the debounce.
            val isWithinDebounce = SystemClock.elapsedRealtime() - lastRefreshTime.get() <
                RedemptionDebounceTime.getIntValue().seconds.inWholeMilliseconds

            // A forced call always fetches; otherwise it fetches only when something can still
            // change and the debounce window has passed.
            if (!forceRefreshList && (!needsRefresh || isWithinDebounce)) {
                return@async localRedemptions.map { it.toRedemptionOrder() }
            }

            val result = remoteDataSource.getRedemptions()
            val networkRedemptions =
                when (result) {
                    is DataState.StatusState.WithDataState<List<NetworkRedemption>> -> {
                        val data = result.data.map { it.toRedemption() }
                        localDataSource.setRedemptions(data)
                        // The timestamp is updated only after the local store is written, so a
                        // failed fetch never starts a new debounce window.
                        lastRefreshTime.set(SystemClock.elapsedRealtime())
                        result.data
                    }
                    else -> {
                        // Any result without data falls back to the local snapshot and leaves
                        // lastRefreshTime unchanged, so the next call can try again right away.
                        return@async localRedemptions.map { it.toRedemptionOrder() }
                    }
                }

            // The result is built from the fetched network data directly instead of reading the
            // store again, using the same toRedemption step that was just persisted.
            networkRedemptions.map { it.toRedemption().toRedemptionOrder() }
        }.await()

    /**
     * Marking used or unused and marking seen take different remote calls, but all three results
     * go through the same local upsert below.
     */
    override suspend fun redeem(
        cardItem: RewardItem,
        viewType: CardUsageMark,
    ): DataState<NetworkRedemption> =
        applicationScope.async {
            when (viewType) {
                CardUsageMark.MARK_USED ->
                    remoteDataSource.useRedemption(cardItem.id, true)

                CardUsageMark.MARK_UNUSED ->
                    remoteDataSource.useRedemption(cardItem.id, false)

                // The view call needs a type: gift card and merch items map to their own types,
                // and any other RewardItem subtype is sent as a sweepstake.
                CardUsageMark.MARK_SEEN -> {
                    val redemptionType =
                        when (cardItem) {
                            is GiftCardRedemption -> RedemptionType.GIFT_CARD
                            is MerchRedemption -> RedemptionType.MERCH
                            else -> RedemptionType.SWEEPSTAKE
                        }
                    remoteDataSource.viewRedemption(redemptionType, cardItem.id)
                }
            }.also {
                // Only results that carry a redemption update the local store; other states are
                // returned to the caller unchanged.
                if (it is DataState.StatusState.WithDataState<NetworkRedemption>) {
                    localDataSource.upsertRedemption(it.data.toRedemption())
                }
            }
        }.await()

    override fun getRedeemMerchBody(): RedeemMerchBody? =
        localDataSource.getRedeemMerchBody()

    override fun setRedeemMerchBody(item: RedeemMerchBody) {
        localDataSource.setRedeemMerchBody(item)
    }

    /**
     * Reads come only from the DAO's observed data, so collecting this flow never triggers a
     * network fetch; call refresh or getRedemptions for that.
     */
    override fun redemptionsFlow(): Flow<List<RewardItem>> = SpecialRedemptionsFlow(redemptionsDao.observeAll())

    /**
     * A null from the local source stays null, so collectors see a missing item instead of an
     * error.
     */
    override fun getMerchantDetails(id: String): Flow<RewardItem?> =
        localDataSource.getMerchantDetails(id).map { it?.toRedemptionOrder() }

    /**
     * Like submitRedemption, the action runs in applicationScope so that caller cancellation does
     * not interrupt it.
     */
    override suspend fun fetchDetails(
        id: String,
    ): DataState<NetworkRedemption> =
        applicationScope.async {
            CancelRedemptionCoroutine(
                repository = this@DefaultRedemptionRepository,
                redemptionId = id,
            )()
        }.await()
}
