package app.redemption

import analytics2.AnalyticsEvent
import app.environment.DataState
import app.infra.CoroutineContextProvider
import app.listeners.ResultListener
import app.redemption.RedemptionFixtures.completed
import app.redemption.RedemptionFixtures.date
import app.redemption.RedemptionFixtures.giftCard
import app.redemption.RedemptionFixtures.pending
import app.redemption3.RedemptionRepository
import app.rewards.model2.CardUsageMark
import app.rewards.model2.RewardItem
import com.eldatra.data.rewards.api.legacy.RedeemMerchBody
import com.eldatra.data.rewards.api.requests.RedemptionRequest
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Opening a redemption (ViewedRedemptionUseCase.markViewed, called by the redemption screens):
 * an unseen redemption is marked seen remotely and the unseen badge count drops only when the
 * server accepts it; a failed call changes nothing; a redemption still in progress is only tracked
 * as viewed (with the gift card's points); an unknown id does nothing.
 */
class ViewedRedemptionUseCaseTest {

    /**
     * Only redeem and getMerchantDetails are expected. Every other member fails the test if the
     * use case reaches it. redeem records each call and returns the one fixed result.
     */
    private class Repo(private val stored: Map<String, RewardItem>, private val redeemResult: DataState<NetworkRedemption>) :
        RedemptionRepository {
        val redeemCalls = mutableListOf<Pair<String, CardUsageMark>>()
        override suspend fun redeem(cardItem: RewardItem, viewType: CardUsageMark): DataState<NetworkRedemption> {
            redeemCalls += cardItem.id to viewType
            return redeemResult
        }
        /**
         * An unknown id emits null rather than an empty flow.
         */
        override fun getMerchantDetails(id: String): Flow<RewardItem?> = flowOf(stored[id])
        override suspend fun clear() = error("not used")
        override suspend fun saveRedemptions(redemptionIds: ArrayList<String>) = error("not used")
        override suspend fun refresh(force: Boolean) = error("not used")
        override suspend fun submitRedemption(rewardId: String, redemptionRequest: RedemptionRequest): DataState<NetworkRedemption> = error("not used")
        override suspend fun getRedemptions(forceRefreshList: Boolean): List<RewardItem> = error("not used")
        override fun getRedeemMerchBody(): RedeemMerchBody? = error("not used")
        override fun setRedeemMerchBody(item: RedeemMerchBody) = error("not used")
        override suspend fun fetchDetails(id: String): DataState<NetworkRedemption> = error("not used")
        override fun redemptionsFlow(): Flow<List<RewardItem>> = error("not used")
    }

    /**
     * JUnit creates a fresh instance for each test method, so every test starts with no events.
     */
    private val events = mutableListOf<AnalyticsEvent>()
    private val analytics = object : ResultListener {
        override fun onFinished(analyticsEvent: AnalyticsEvent) { events += analyticsEvent }
        override fun onStarted(analyticsEvent: AnalyticsEvent) { events += analyticsEvent }
    }
    /**
     * Empty contexts keep every context switch inside the calling runBlocking, so markViewed has
     * finished by the time it returns.
     */
    private val contexts = object : CoroutineContextProvider {
        override val mainContext: CoroutineContext = EmptyCoroutineContext
        override val ioContext: CoroutineContext = EmptyCoroutineContext
        override val defaultContext: CoroutineContext = EmptyCoroutineContext
    }

    /**
     * Returns the unseen count after markViewed. unseenBefore seeds it, so a drop of one shows as
     * 3 to 2.
     */
    private fun run(repo: Repo, id: String, unseenBefore: Int): Int = runBlocking {
        val notifications = RewardsNotificationManager(repo)
        notifications.unseenCount.set(unseenBefore)
        ViewedRedemptionUseCase(repo, analytics, contexts, notifications).markViewed(id)
        notifications.unseenCount.get()
    }

    @Test
    fun anUnseenRedemptionAcceptedByTheServerLowersTheUnseenCountOnce() {
        val card = giftCard("g1", completed(viewed = false))
        // A 204 with no body counts as the server accepting the mark-seen call.
        val repo = Repo(mapOf("g1" to card), DataState.StatusState.WithoutDataState(204))
        assertEquals(2, run(repo, "g1", unseenBefore = 3))
        assertEquals(listOf("g1" to CardUsageMark.MARK_SEEN), repo.redeemCalls)
        assertEquals(listOf("reward_mark_seen"), events.map { it.eventName })
        // The event carries the card's title as brand_name and its redemption date.
        assertEquals(mapOf("redemption_id" to "g1", "brand_name" to "Brand g1", "redemption_date" to date), events.single().params)
    }

    @Test
    fun aFailedMarkSeenCallLeavesTheCountAndSendsNoEvent() {
        val card = giftCard("g2", completed(viewed = false))
        // There is exactly one attempt: the failure is not retried, and the count stays at 3.
        val repo = Repo(mapOf("g2" to card), DataState.ErrorState.NoConnectionState())
        assertEquals(3, run(repo, "g2", unseenBefore = 3))
        assertEquals(1, repo.redeemCalls.size)
        assertTrue(events.isEmpty())
    }

    @Test
    fun aRedemptionInProgressIsOnlyTrackedAsViewedWithItsPoints() {
        // A pending card is still in progress. It gets no redeem call, and points_redeemed comes
        // from pointsCost.
        val card = giftCard("g3", pending, pointsCost = 5000)
        val repo = Repo(mapOf("g3" to card), DataState.StatusState.WithoutDataState(204))
        assertEquals(3, run(repo, "g3", unseenBefore = 3))
        assertTrue(repo.redeemCalls.isEmpty())
        assertEquals(listOf("viewed_processing_reward"), events.map { it.eventName })
        assertEquals(mapOf("redemption_id" to "g3", "brand" to "Brand g3", "points_redeemed" to 5000), events.single().params)
    }

    @Test
    fun anUnknownRedemptionIdDoesNothing() {
        // With an empty map, getMerchantDetails emits null for every id.
        val repo = Repo(emptyMap(), DataState.StatusState.WithoutDataState(204))
        assertEquals(3, run(repo, "missing", unseenBefore = 3))
        assertTrue(repo.redeemCalls.isEmpty())
        assertTrue(events.isEmpty())
    }
}
