package app.redemption

import app.redemption.RedemptionFixtures.approved
import app.redemption.RedemptionFixtures.canceled
import app.redemption.RedemptionFixtures.completed
import app.redemption.RedemptionFixtures.date
import app.redemption.RedemptionFixtures.denied
import app.redemption.RedemptionFixtures.giftCard
import app.redemption.RedemptionFixtures.pending
import app.redemption.RedemptionFixtures.sweepstake
import app.rewards.model2.ProcessState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rewards landing holds its redemption status sheet back while an alertable redemption remains
 * (RewardsLandingViewModel.handleRedemptionStatus): only open gift cards the user was not alerted
 * about count; canceled and completed ones, alerted ones and other reward kinds never do.
 */
class AlertableRedemptionsFlowTest {

    @Test
    fun onlyOpenGiftCardsTheUserWasNotAlertedAboutAreAlertable() = runBlocking {
        // One gift card per state. Approved and denied count as open, so only the canceled,
        // completed and alerted cards and the sweepstake drop out.
        val list = listOf(
            giftCard("pending", pending),
            giftCard("alerted", pending, userAlerted = true),
            giftCard("canceled", canceled),
            giftCard("completed", completed(viewed = false)),
            giftCard("approved", approved),
            giftCard("denied", denied),
            sweepstake("live", ProcessState.Live(date)),
        )
        // One upstream list gives one emission, and the alertable ones keep the input order.
        val emitted = AlertableRedemptionsFlow(flowOf(list)).toList()
        assertEquals(listOf(listOf("pending", "approved", "denied")), emitted.map { it.map { r -> r.id } })
    }

    @Test
    fun aListWithoutOpenGiftCardsGivesNothingToAlert() = runBlocking {
        // Each upstream list gives its own empty result, so a list with nothing to alert still
        // emits rather than being skipped.
        val upstream = flowOf(
            listOf(giftCard("done", completed(viewed = true)), sweepstake("drawn", null)),
            emptyList(),
        )
        assertEquals(listOf(emptyList<String>(), emptyList()), AlertableRedemptionsFlow(upstream).toList().map { it.map { r -> r.id } })
    }
}
