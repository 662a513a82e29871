package app.redemption

import app.rewards.model2.RewardItem
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A redemption list has unseen ones while any reward in it is not used yet. */
class HasUnseenRedemptionsFlowTest {

    /**
     * Only the used flag matters. Image and expiry throw, so the rule must never read them.
     */
    private fun reward(used: Boolean): RewardItem = object : RewardItem {
        override val id = "id"
        override val title = "title"
        override val image get() = throw UnsupportedOperationException()
        override val expiryDate get() = throw UnsupportedOperationException()
        override val isAvailable = !used
        override val isProcessing = false
        override val isUsed = used
        override val isCanceled = false
    }

    @Test
    fun onlyAListWithAnUnusedRewardHasUnseenOnes() = runBlocking {
        val upstream = flowOf(
            listOf(reward(used = true), reward(used = false)),
            listOf(reward(used = true)),
            emptyList(),
        )
        // An empty list counts as nothing unseen, the same as a list holding only used rewards.
        assertEquals(listOf(true, false, false), HasUnseenRedemptionsFlow(upstream).toList())
    }
}
