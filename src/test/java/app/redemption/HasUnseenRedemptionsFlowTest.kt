package app.redemption

import app.rewards.model2.RewardItem
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A redemption list has unseen ones while any reward in it is not used yet. */
class HasUnseenRedemptionsFlowTest {

    private fun reward(used: Boolean): RewardItem = object : RewardItem {
        override fun getId() = "id"
        override fun getTitle() = "title"
        override fun getImage() = throw UnsupportedOperationException()
        override fun getExpiryDate() = throw UnsupportedOperationException()
        override fun isAvailable() = !used
        override fun isProcessing() = false
        override fun isUsed() = used
        override fun isCanceled() = false
    }

    @Test
    fun onlyAListWithAnUnusedRewardHasUnseenOnes() = runBlocking {
        val upstream = flowOf(
            listOf(reward(used = true), reward(used = false)),
            listOf(reward(used = true)),
            emptyList(),
        )
        assertEquals(listOf(true, false, false), HasUnseenRedemptionsFlow(upstream).toList())
    }
}
